@file:JvmName("DpExtensionKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Kotlin forms of the helpers in DpExtensionsKt.java (dp_extension.kt), which Kotlin callers
// cannot reach as composables. SpacerHeight/SpacerWidth live in BalyModalBody.kt.

/** Dp to sp without the user's font scale, so the text draws at the dp pixel size. */
val Dp.textSp: TextUnit
    @Composable @JvmName("textSpOf") get() = with(LocalDensity.current) { this@textSp.toSp() }

/** Same conversion as [textSp]. */
@Composable
@JvmName("dpToTextSp")
fun Dp.getTextSp(): TextUnit = with(LocalDensity.current) { this@getTextSp.toSp() }

/** Same conversion as [textSp]. */
@Composable
@JvmName("textSpOfDp")
fun getTextSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/** The size in pixels at the current density. */
@Composable
@JvmName("dpToPx")
fun Dp.sizePx(): Float = with(LocalDensity.current) { this@sizePx.toPx() }

val Dp.sizePx: Float
    @Composable @JvmName("sizePxOf") get() = with(LocalDensity.current) { this@sizePx.toPx() }

/** [sizePx] rounded to whole pixels. */
@Composable
@JvmName("dpToRoundPx")
fun Dp.sizeRoundPx(): Int = with(LocalDensity.current) { this@sizeRoundPx.roundToPx() }
