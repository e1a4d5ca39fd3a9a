/*
 * Derives light/dark and hex strings from Compose Color channels. isLight and isDark both rest on
 * getBrightness, a 299/587/114 weighted sum of the 0..1 channels, so white gives 1.0, times 255 is
 * 255, and counts as light.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

fun Color.isLight(): Boolean {
    return !isDark()
}

fun Color.isDark(): Boolean {
    // brightness is on a 0..1 scale, the threshold on a 0..255 one
    return getBrightness() * 255 < 128
}

fun Color.getLuminance() = luminance()

/**
 * Get Brightness for the color.
 */
fun Color.getBrightness(): Double {
    return (((red * 299) + (green * 587) + (blue * 114)) / 1000).toDouble()
}

fun Color.toHex(prependWithHashTag: Boolean = true): String {
    val prefix = if (prependWithHashTag) "#" else ""
    val format = prefix + "%02x%02x%02x%02x"
    val redInt = (red * 255).toInt()
    val greenInt = (green * 255).toInt()
    val blueInt = (blue * 255).toInt()
    val alphaInt = (alpha * 255).toInt()
    // Alpha is written before red, green and blue, in lowercase, so opaque red gives #ffff0000.
    return format.format(alphaInt, redInt, greenInt, blueInt)
}
