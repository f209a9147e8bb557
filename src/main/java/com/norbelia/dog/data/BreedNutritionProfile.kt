/*
 * Holds a breed's protein, fat and daily calorie ranges as display strings.
 */
package com.norbelia.dog.data

data class BreedNutritionProfile(
    val proteinRange: String,
    val fatRange: String,
    val dailyCaloriesRange: String
)
