/*
 * Supplies creation extras to ViewModelLazy, using the optional initializer first and the owning
 * activity's defaults otherwise. MainActivity passes a null initializer, so there the activity
 * defaults are always used.
 */
package com.norbelia.dog;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ExtrasProvider implements Function0 {
    final Function0 initializer;
    final ComponentActivity owner;
    
    public ExtrasProvider(Function0 initializer, ComponentActivity owner) {
        this.initializer = initializer;
        this.owner = owner;
    }
    
    // Prefers extras from the initializer, falling back to the activity's defaults.
    @Override
    public final CreationExtras invoke() {
        Function0 producer = initializer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            // A null result from a present initializer also falls through to the activity's
            // defaults.
            if (extras != null) {
                return extras;
            }
        }
        return owner.getDefaultViewModelCreationExtras();
    }
}
