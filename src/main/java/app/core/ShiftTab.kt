package app.core

import androidx.annotation.StringRes
import cab.snapp.driver.shift.R

/**
 * The three tabs of the shift list (reserved, available, finished), each with its title string.
 * DashboardTab.java is the decompiled copy of this class.
 */
sealed class ShiftTab(@StringRes val title: Int) {
    object Reserved : ShiftTab(R.string.reserved_shift)

    object Available : ShiftTab(R.string.available_shift)

    object Finished : ShiftTab(R.string.finished_shift)
}
