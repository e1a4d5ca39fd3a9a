package app.core

/**
 * Which parts of a shift card's header show: the header row itself, the status label and the
 * countdown timer. The one-argument form hides both parts.
 */
data class ShiftHeaderItems(
    val container: Boolean,
    val lable: Boolean = false,
    val timer: Boolean = false,
)
