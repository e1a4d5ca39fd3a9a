package app.core

import androidx.compose.ui.unit.sp

/**
 * Font size ranges of the day picker's cells (Kotlin copy of DayFontSizeProvider.java: Java cannot
 * call TextSizeRange's constructor, whose TextUnit parameters are an inline class).
 */
interface DayFontSizeProvider {
    val dayNameFontSizeRange: TextSizeRange
    val dayNumberFontSizeRange: TextSizeRange

    /**
     * Day names range from 8sp to 12sp; day numbers share the 8sp floor but may grow to 14sp. A new
     * range object is built on every read.
     */
    object Default : DayFontSizeProvider {
        override val dayNameFontSizeRange: TextSizeRange get() = TextSizeRange(8.sp, 12.sp)
        override val dayNumberFontSizeRange: TextSizeRange get() = TextSizeRange(8.sp, 14.sp)
    }
}
