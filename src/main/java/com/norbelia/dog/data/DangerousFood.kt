/*
 * Describes one hazardous food: bilingual names, danger level, toxicity reason, symptoms and first
 * aid.
 */
package com.norbelia.dog.data

data class DangerousFood(
    val nameZh: String,
    val nameEn: String,
    val dangerLevel: DangerLevel,
    val toxicityReason: String,
    val symptoms: String,
    val firstAid: String
)
