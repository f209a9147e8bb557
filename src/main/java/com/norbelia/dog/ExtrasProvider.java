/*
 * Supplies creation extras to ViewModelLazy, using the optional initializer first and the owning
 * activity's defaults otherwise. MainActivity passes a null initializer, so there the activity
 * defaults are always used.
 */
package com.norbelia.dog;

import unnamed.BaseComponentActivity;
import unnamed.ModelCreationExtras;
import unnamed.ValueProducer;

public final class ExtrasProvider implements ValueProducer {
    final ValueProducer initializer;
    final BaseComponentActivity owner;
    
    public ExtrasProvider(ValueProducer initializer, BaseComponentActivity owner) {
        this.initializer = initializer;
        this.owner = owner;
    }
    
    // Prefers extras from the initializer, falling back to the activity's defaults.
    @Override
    public final ModelCreationExtras invoke() {
        ValueProducer producer = initializer;
        if (producer != null) {
            ModelCreationExtras extras = (ModelCreationExtras) producer.invoke();
            // A null result from a present initializer also falls through to the activity's
            // defaults.
            if (extras != null) {
                return extras;
            }
        }
        return owner.getDefaultViewModelCreationExtras();
    }
}
