/*
 * Hands ViewModelLazy the owning activity's default ViewModel factory, read from the activity each
 * time invoke runs.
 */
package com.norbelia.dog;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class FactoryProvider implements Function0 {
    final ComponentActivity owner;
    
    public FactoryProvider(ComponentActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
