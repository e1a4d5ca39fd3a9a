package app.core

import androidx.annotation.StringRes
import cab.snapp.driver.shift.R

/**
 * The three tabs of the shift list (reserved, available, finished), each with its title string.
 * DashboardTab.java is the decompiled form of this class and stays out of the build: the Kotlin
 * callers use the tabs as objects in exhaustive whens, which a Java class can't give them.
 */
sealed class DashboardTab(@StringRes val title: Int) {
    object Reserved : DashboardTab(R.string.reserved_shift)

    object Available : DashboardTab(R.string.available_shift)

    object Finished : DashboardTab(R.string.finished_shift)
}
