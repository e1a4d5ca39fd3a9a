package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.galdeto.compose_uikit.R

/**
 * One row of an address list: a pickup (Source2) or a drop-off (Destination). Kotlin form of
 * AddressType.java, whose Composer-taking getters and default-mask constructors its Kotlin
 * callers (MultiDestinationComponent, AddressConstraintComponent, the ride screens) cannot use.
 */
sealed class AddressType {
    abstract val address: String
    abstract val title: String?
    abstract val addressTheme: AddressTheme

    /** Draws the address box instead of the default text when set. */
    abstract val customAddress: (@Composable (AddressType, Modifier) -> Unit)?
    open val actionTitle: String? get() = null
    open val onAction: (() -> Unit)? get() = null
    abstract val icon: Painter @Composable get

    class Source2(
        override val address: String,
        override val actionTitle: String? = null,
        override val onAction: (() -> Unit)? = null,
        override val title: String? = null,
        val destinationIcon: Painter? = null,
        override val addressTheme: AddressTheme = StabilityMarker2.INSTANCE,
        override val customAddress: (@Composable (AddressType, Modifier) -> Unit)? = null,
    ) : AddressType() {
        /** The theme's icon wins, then destinationIcon, then the origin drawable. */
        override val icon: Painter
            @Composable get() = addressTheme.iconPainter ?: destinationIcon ?: painterResource(R.drawable.bg_origin)
    }

    class Destination(
        override val address: String,
        override val actionTitle: String? = null,
        override val onAction: (() -> Unit)? = null,
        override val title: String? = null,
        val destinationIcon: Painter,
        override val addressTheme: AddressTheme = StabilityMarker2.INSTANCE,
        val index: Int? = null,
        override val customAddress: (@Composable (AddressType, Modifier) -> Unit)? = null,
    ) : AddressType() {
        /** The theme's icon still overrides destinationIcon. */
        override val icon: Painter
            @Composable get() = addressTheme.iconPainter ?: destinationIcon
    }
}
