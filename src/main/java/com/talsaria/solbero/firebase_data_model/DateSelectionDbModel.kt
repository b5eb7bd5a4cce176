/*
 * Stores a date-range choice and turns its type into the start time of that range.
 */
package com.talsaria.solbero.firebase_data_model

data class DateSelectionDbModel(
    val type: Int = 0,
    val startDate: Long = -1,
    val endDate: Long = Long.MAX_VALUE
) {
    // type: 0 = all time, 1 = week, 2 = month, 3 = year, anything else uses startDate
    fun getActualStartDate(currentTimeMilli: Long): Long {
        return when (type) {
            0 -> -1
            // For example, type 1 with currentTimeMilli 1,000,000,000 gives 1,000,000,000 minus
            // 604,800,000, which is 395,200,000.
            1 -> currentTimeMilli - (1000L * 60 * 60 * 24 * 7)
            // Month and year are fixed at 30 and 365 days.
            2 -> currentTimeMilli - (1000L * 60 * 60 * 24 * 30)
            3 -> currentTimeMilli - (1000L * 60 * 60 * 24 * 365)
            else -> startDate
        }
    }

}
