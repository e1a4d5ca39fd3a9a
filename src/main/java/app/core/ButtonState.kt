package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.desireddestination.R

/**
 * Looks of the desired-destination button: whether it can be clicked, whether it shows progress,
 * and its icon and text (read in composition, as they come from resources).
 *
 * Kotlin copy of ButtonState.java (the decompiled form, whose composable getters Kotlin callers
 * cannot read as properties); Java callers keep the same names (getEnabled(), X.INSTANCE).
 */
sealed interface ButtonState {
    val enabled: Boolean

    val loading: Boolean

    val icon: Painter?
        @Composable get

    val text: String
        @Composable get

    /** A destination is active: clicking offers to cancel it. */
    object CancelButtonState : ButtonState {
        override val enabled: Boolean = true
        override val loading: Boolean = false
        override val icon: Painter
            @Composable get() = painterResource(R.drawable.ic_cancel_desired)
        override val text: String
            @Composable get() = stringResource(R.string.desired_button_cancel_text)
    }

    /** The current destination is being fetched or changed. */
    object LoadingButtonState : ButtonState {
        override val enabled: Boolean = false
        override val loading: Boolean = true
        override val icon: Painter?
            @Composable get() = null
        override val text: String
            @Composable get() = ""
    }

    /** No destination, and one cannot be set now (the driver is online). */
    object SetButtonState : ButtonState {
        override val enabled: Boolean = false
        override val loading: Boolean = false
        override val icon: Painter
            @Composable get() = painterResource(R.drawable.ic_star_desired_disabled)
        override val text: String
            @Composable get() = stringResource(R.string.desired_button_set_text)
    }

    /** No destination, and one can be set (the driver is offline). */
    object SetEnabledButtonState : ButtonState {
        override val enabled: Boolean = true
        override val loading: Boolean = false
        override val icon: Painter
            @Composable get() = painterResource(R.drawable.ic_star_desired_enabled)
        override val text: String
            @Composable get() = stringResource(R.string.desired_button_set_text)
    }
}
