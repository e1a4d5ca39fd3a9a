package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Mutable, chainable options for a rating bar. Kotlin form of RatingBarBuilder.java, whose
 * Color/Dp setters carry mangled names (activeColor_8_81llA, size_0680j_4, ...) that its Kotlin
 * callers (RideInformationKt, RatingReportHeader) cannot call. Each setter changes this instance
 * and returns it.
 */
class RatingBarBuilder {
    var size: Dp = 26.dp
        private set
    var padding: Dp = 2.dp
        private set
    var style: RatingStyles = RatingStyles.Default
        private set
    var numStars: Int = 5
        private set
    var activeColor: Color = Color(0xFFFFD740)
        private set
    var inactiveColor: Color = Color(0xFFFFE0B3)
        private set
    var inactiveBorderColor: Color = Color(0xFF888888)
        private set
    var stepSize: StabilityTags = StabilityTags.ParamlessTagB.INSTANCE
        private set
    var hideInactiveStars: Boolean = false
        private set
    var isIndicator: Boolean = false
        private set

    fun size(value: Dp) = apply { size = value }
    fun padding(value: Dp) = apply { padding = value }
    fun style(value: RatingStyles) = apply { style = value }
    fun numStars(value: Int) = apply { numStars = value }
    fun activeColor(value: Color) = apply { activeColor = value }
    fun inactiveColor(value: Color) = apply { inactiveColor = value }
    fun inactiveBorderColor(value: Color) = apply { inactiveBorderColor = value }
    fun stepSize(value: StabilityTags) = apply { stepSize = value }
    fun hideInactiveStars(isHide: Boolean) = apply { hideInactiveStars = isHide }
    fun isIndicator(value: Boolean) = apply { isIndicator = value }
}
