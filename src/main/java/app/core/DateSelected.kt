package app.core

data class DateSelected(
    /**
     * is a year
     */
    var year: Int = 0,
    /**
     * is a month number
     */
    var month: Int = 0,
    /**
     * is a day
     */
    var day: Int = 0
) {
    /**
     * Lists day, month, year, the reverse of declaration order; all fields default to 0.
     */
    override fun toString(): String {
        return "DateSelected{day=$day, month=$month, year=$year}"
    }
}
