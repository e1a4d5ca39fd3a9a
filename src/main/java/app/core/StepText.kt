/*
 * Pairs a step label with a color resource, white by default.
 */
package app.core

import androidx.annotation.ColorRes
import cab.snapp.driver.common.R

data class StepText(
    val value: String,
    @ColorRes val color: Int = R.color.white
)
