package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * The desired-destination button interactor's names for the button looks: LOADING while fetching,
 * ACTIVE with a destination set (click to cancel), INACTIVE without one while offline (click to
 * set), DISABLED without one while online.
 */
object BaseButtonState {
    val LOADING: ButtonState = ButtonState.LoadingButtonState
    val ACTIVE: ButtonState = ButtonState.CancelButtonState
    val INACTIVE: ButtonState = ButtonState.SetEnabledButtonState
    val DISABLED: ButtonState = ButtonState.SetButtonState
}

/** What the desired-destination button's view reports to its interactor. */
sealed class DesiredDestinationUiState {
    object DesiredButtonClicked : DesiredDestinationUiState()

    object DisabledDialogConfirmClicked : DesiredDestinationUiState()

    object DisabledDialogDismissClicked : DesiredDestinationUiState()

    /** The error snackbar was shown, so its message can be cleared. */
    object ToastShown : DesiredDestinationUiState()
}

/** Progress shown over the desired-destination button while its state loads. */
object DesiredDestinationLoadingContent {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(dimensionResource(cab.snapp.driver.common.R.dimen.icon_size_small)),
            color = MaterialTheme.colors.primary
        )
    }
}
