/*
 * Holds one breed's Chinese and English names, image asset, size, numeric trait levels and care
 * text, and picks which name shows first from the locale's language.
 */
package com.norbelia.dog.data

import java.util.Locale

data class DogBreed(
    val id: String,
    val nameZh: String,
    val nameEn: String,
    val imageAsset: String,
    val size: DogSize,
    val intelligenceRank: Int,
    val sheddingLevel: Int,
    val friendlinessLevel: Int,
    val exerciseNeed: Int,
    val origin: String,
    val temperament: String,
    val careTips: String,
    val feedingGuide: String,
    val healthRisks: String
) {
    /**
     * Any language starting with zh, such as zh_TW, gets nameZh; en or fr gets nameEn.
     */
    fun primaryName(locale: Locale = Locale.getDefault()): String {
        return if (locale.language.startsWith("zh")) nameZh else nameEn
    }

    /**
     * Picks the field primaryName skips, so together they show each name once.
     */
    fun secondaryName(locale: Locale = Locale.getDefault()): String {
        return if (locale.language.startsWith("zh")) nameEn else nameZh
    }
}
