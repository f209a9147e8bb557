/*
 * Describes one vaccination entry: age stage, vaccine name, note.
 */
package com.norbelia.dog.data

data class VaccineScheduleItem(
    val ageStage: String,
    val vaccineName: String,
    val note: String,
)
