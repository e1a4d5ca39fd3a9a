package app.core

import android.app.Activity
import androidx.annotation.ColorInt

/**
 * Each style applies itself to an activity; isToast is passed to the helper unchanged.
 */
sealed class StatusBarStyle : StatusBarStyler {

    /**
     * Data class for changing the status bar color programmatically
     */
    data class StatusBarColor(
        @ColorInt val color: Int,
        val isToast: Boolean = false,
    ) : StatusBarStyle() {

        override fun apply(activity: Activity) {
            StatusBarColorHelper.INSTANCE.setStatusBarColor(color, activity, false, isToast)
        }
    }

    /**
     * Data class for reset the status bar color programmatically
     */
    data class ResetStatusBarColor(val isToast: Boolean = false) : StatusBarStyle() {

        override fun apply(activity: Activity) {
            StatusBarColorHelper.INSTANCE.resetStatusBarColor(activity, isToast)
        }
    }
}
