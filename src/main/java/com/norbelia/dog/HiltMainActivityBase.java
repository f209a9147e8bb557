/*
 * Base class for MainActivity that wires dependency injection in the constructor by registering a
 * context-ready listener. Once the context exists, inject fetches the generated component and
 * hands it this instance as a MainActivity. A flag keeps injection to a single run.
 */
package com.norbelia.dog;

import android.content.Context;

import com.norbelia.total.activity.base.AGBaseMainActivity;

import unnamed.CastUtils;
import unnamed.ComponentSource;
import unnamed.ContextReadyListener;
import unnamed.MainActivityInjector;

public abstract class HiltMainActivityBase extends AGBaseMainActivity {
    private boolean injected = false;
    
    HiltMainActivityBase() {
        super();
        _initHiltInternal();
    }
    
    // Injects dependencies once the activity's context is available.
    private final void _initHiltInternal() {
        addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMainActivityBase.this.inject();
            }
        });
    }
    
    @java.lang.Override()
    protected void inject() {
        // The flag keeps a repeated listener call or a direct call from injecting twice. The cast
        // to MainActivity requires that the runtime instance be a MainActivity.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) ((ComponentSource) CastUtils.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) CastUtils.unsafeCast(this));
        }
    }
}
