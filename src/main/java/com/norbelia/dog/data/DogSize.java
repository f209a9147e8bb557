/*
 * Four dog sizes in the order SMALL, MEDIUM, LARGE, GIANT, each holding a string resource id for
 * its label. getEntries returns an entry list built once from values().
 */
package com.norbelia.dog.data;

import com.norbelia.dog.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DogSize {
    SMALL(R.string.size_small),
    MEDIUM(R.string.size_medium),
    LARGE(R.string.size_large),
    GIANT(R.string.size_giant);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    
    DogSize(int labelRes) {
        this.labelRes = labelRes;
    }
    
    public final int getLabelRes() {
        return labelRes;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
