/*
 * Hands ViewModelLazy the owning activity's default ViewModel factory, read from the activity each
 * time invoke runs.
 */
package com.norbelia.dog;

import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseComponentActivity;
import unnamed.ValueProducer;

public final class FactoryProvider implements ValueProducer {
    final BaseComponentActivity owner;
    
    public FactoryProvider(BaseComponentActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
