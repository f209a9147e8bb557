/*
 * Casts both arguments to DogBreed and compares their intelligence ranks, a then b, so rank 1
 * sorts before rank 2.
 */
package com.norbelia.dog.data;

import java.util.Comparator;

import unnamed.ComparisonUtils;

// Orders breeds by ascending intelligence rank.
public final class DogBreedRepository$getTopIntelligentBreeds$$inlined$sortedBy$1<T> implements Comparator {
    
    @java.lang.Override()
    public final int compare(Object a, Object b) {
        return ComparisonUtils.compareValues(((DogBreed) a).getIntelligenceRank(), ((DogBreed) b).getIntelligenceRank());
    }
}
