/*
 * Three danger levels in the order LETHAL, HIGH, CAUTION, each holding a string resource id for
 * its label. getEntries returns an entry list built once from values().
 */
package com.norbelia.dog.data;

import com.norbelia.dog.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DangerLevel {
    LETHAL(R.string.danger_level_lethal),
    HIGH(R.string.danger_level_high),
    CAUTION(R.string.danger_level_caution);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    
    DangerLevel(int labelRes) {
        this.labelRes = labelRes;
    }
    
    public final int getLabelRes() {
        return labelRes;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
