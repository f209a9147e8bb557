/*
 * Hands ViewModelLazy the owning activity's ViewModelStore, read from the activity each time
 * invoke is called.
 */
package com.norbelia.dog;

import unnamed.BaseComponentActivity;
import unnamed.ModelStore;
import unnamed.ValueProducer;

public final class StoreProvider implements ValueProducer {
    final BaseComponentActivity owner;
    
    public StoreProvider(BaseComponentActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public final ModelStore invoke() {
        return owner.getViewModelStore();
    }
}
