/*
 * Wraps classification results with a low-confidence flag that defaults to false.
 */
package com.norbelia.dog.data

data class ClassificationOutcome(
    val results: List<ClassificationResult>,
    val isLowConfidence: Boolean = false
)
