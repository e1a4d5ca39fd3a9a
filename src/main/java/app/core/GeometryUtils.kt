package app.core

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

/**
 * Rounds to the nearest multiple of divisor, e.g. round(7.3, 0.5) gives 7.5.
 */
fun round(value: Double, divisor: Double): Double {
    val scaled = value / divisor
    return scaled.roundToInt() * divisor
}

// Returns the receiver itself when present, otherwise the given default
fun Float?.thisOrValue(default: Double = 0.0): Any {
    return this ?: default
}

fun getSize(value: Float): Size {
    return Size(value, value)
}
