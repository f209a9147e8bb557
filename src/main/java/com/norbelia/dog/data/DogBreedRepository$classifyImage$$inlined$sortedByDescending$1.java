/*
 * Comparator for ClassificationResult objects that passes b's confidence before a's to
 * compareValues, so higher confidences sort earlier and equal ones compare as 0.
 */
package com.norbelia.dog.data;

import java.util.Comparator;

import unnamed.ComparisonUtils;

// Orders classification results by descending confidence.
public final class DogBreedRepository$classifyImage$$inlined$sortedByDescending$1<T> implements Comparator {
    
    @java.lang.Override()
    public final int compare(Object a, Object b) {
        return ComparisonUtils.compareValues(((ClassificationResult) b).getConfidence(), ((ClassificationResult) a).getConfidence());
    }
}
