/*
 * Holds a list of question beans together with total_len and total_page values.
 */
package com.garrilix.ssdb.bean

data class DriveKaotiBean(
    val kao_ti: List<DriveQuestionBean>,
    val total_len: Int,
    val total_page: Int
)
