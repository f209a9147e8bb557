/*
 * Three danger levels in the order LETHAL, HIGH, CAUTION, each holding a string resource id for
 * its label. getEntries returns an entry list built once from values().
 */
package com.norbelia.dog.data;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;
import unnamed.StringIds;

public enum DangerLevel {
    LETHAL(StringIds.danger_level_lethal),
    HIGH(StringIds.danger_level_high),
    CAUTION(StringIds.danger_level_caution);
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());
    private final int labelRes;
    
    DangerLevel(int labelRes) {
        this.labelRes = labelRes;
    }
    
    public final int getLabelRes() {
        return labelRes;
    }
    
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
