/*
 * Base class for MainActivity that wires dependency injection in the constructor by registering a
 * context-ready listener. Once the context exists, inject fetches the generated component and
 * hands it this instance as a MainActivity. A flag keeps injection to a single run.
 */
package com.norbelia.dog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.base.AGBaseMainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.MainActivityInjector;

public abstract class HiltMainActivityBase extends AGBaseMainActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    HiltMainActivityBase() {
        super();
        _initHiltInternal();
    }
    
    // Injects dependencies once the activity's context is available.
    private final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMainActivityBase.this.inject();
            }
        });
    }
    
    // The activity component comes from the application's Hilt component, made on first use.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag keeps a repeated listener call or a direct call from injecting twice. The cast
        // to MainActivity requires that the runtime instance be a MainActivity.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }
}
