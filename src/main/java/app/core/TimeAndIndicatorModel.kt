/*
 * Pairs a display time string with a string-resource id for its indicator.
 */
package app.core

import androidx.annotation.StringRes

data class TimeAndIndicatorModel(val time : String, @StringRes val indicator : Int)
