/*
 * Hands ViewModelLazy the owning activity's ViewModelStore, read from the activity each time
 * invoke is called.
 */
package com.norbelia.dog;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class StoreProvider implements Function0 {
    final ComponentActivity owner;
    
    public StoreProvider(ComponentActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public final ViewModelStore invoke() {
        return owner.getViewModelStore();
    }
}
