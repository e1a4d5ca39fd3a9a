package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Colors, icon and alignment of one address row, read during composition. Kotlin form of
 * AddressTheme.java, whose Composer-taking getters its Kotlin callers (AddressWidget,
 * AddressConstraintComponent, AddressType) cannot read as composable properties.
 */
abstract class AddressTheme {
    /** No icon by default: the address type's own icon is used. */
    open val iconPainter: Painter? @Composable get() = null

    /** Transparent by default, so only the parent's background shows. */
    open val backgroundColor: Color @Composable get() = Color.Transparent

    open val titleColor: Color @Composable get() = UikitTheme.uikitColors.gray06

    /** Titles align to the start edge by default. */
    open val align: Alignment.Horizontal = Alignment.Start
}
