/*
 * Pairs one dog breed with the confidence score given to it.
 */
package com.norbelia.dog.data

data class ClassificationResult(
    val breed: DogBreed,
    val confidence: Float
)
