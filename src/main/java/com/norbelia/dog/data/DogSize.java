/*
 * Four dog sizes in the order SMALL, MEDIUM, LARGE, GIANT, each holding a string resource id for
 * its label. getEntries returns an entry list built once from values().
 */
package com.norbelia.dog.data;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;
import unnamed.StringIds;

public enum DogSize {
    SMALL(StringIds.size_small),
    MEDIUM(StringIds.size_medium),
    LARGE(StringIds.size_large),
    GIANT(StringIds.size_giant);
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());
    private final int labelRes;
    
    DogSize(int labelRes) {
        this.labelRes = labelRes;
    }
    
    public final int getLabelRes() {
        return labelRes;
    }
    
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
