package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.desireddestination.R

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

/** Asks whether to remove the current desired destination; hidden while [shouldShowDialog] is false. */
@Composable
fun DisabledDesiredDestinationDialog(
    shouldShowDialog: Boolean,
    onDismissClick: () -> Unit,
    onConfirmRemoveDesiredDestinationClick: () -> Unit,
) {
    if (!shouldShowDialog) return
    // BalyModalDialog calls onIconClose from the button showing positiveButtonText and onDismiss
    // from the one showing negativeButtonText.
    BalyModalDialog(
        dismissible = true,
        title = stringResource(R.string.desired_disabled_dialog_title),
        message = stringResource(R.string.desired_disabled_dialog_description),
        positiveButtonText = stringResource(R.string.desired_disabled_dialog_positive_button),
        onIconClose = onConfirmRemoveDesiredDestinationClick,
        negativeButtonText = stringResource(R.string.desired_disabled_dialog_negative_button),
        onDismiss = onDismissClick,
        onSwipeDismiss = onDismissClick,
        visible = shouldShowDialog,
    )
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
