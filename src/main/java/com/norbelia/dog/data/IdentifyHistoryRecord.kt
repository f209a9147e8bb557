/*
 * Stores one past identification: breed, confidence, time, optional thumbnail.
 */
package com.norbelia.dog.data

data class IdentifyHistoryRecord(
    val id: String,
    val breedId: String,
    val confidencePercent: Int,
    val timestampMs: Long,
    /** 缩略图本地路径，可为 null */
    val thumbPath: String? = null,
)
