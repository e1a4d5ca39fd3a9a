/*
 * Holds a date as day, month and year, ordered by year, then month, then day, so 31/12/2023
 * precedes 1/1/2024.
 */
package app.core

data class DatePickerEntity(val day: Int, val month: Int, val year: Int) : Comparable<DatePickerEntity> {
    override fun compareTo(other: DatePickerEntity): Int = when {
        this.year != other.year -> this.year.compareTo(other.year)
        this.month != other.month -> this.month.compareTo(other.month)
        else -> this.day.compareTo(other.day)
    }
}
