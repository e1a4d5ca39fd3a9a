/*
 * Draws the signup screen in the app theme as a full-size column, centred vertically, that shows
 * any error snackbars first and then the signup body, which gets the signup, close and done
 * callbacks. showErrorMessages shows the submit error and a fixed server-connection message, and
 * both report back through the same onShown callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.auth.R
import app.core.SnackbarStyles.ErrorSnackbarStyle

@Composable
fun SignupScreen(
    uiState: SignupUiState,
    onClickSignup: () -> Unit,
    onCLickClose: () -> Unit,
    onClickSignupDone: () -> Unit,
    shownMessage: () -> Unit,
) {
    BalyTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(
                    horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            showErrorMessages(uiState.showSubmitErrorMessage, uiState.showErrorOfGettingSignUpConfig, shownMessage)
            SignUpBody(uiState, onClickSignup, onCLickClose, onClickSignupDone)
        }
    }
}

@Composable
fun showErrorMessages(
    message: String?,
    showErrorOfGettingSignUpConfig: Boolean,
    onShown: () -> Unit
) {
    message?.let {
        // An empty string counts as no message, so no snackbar is composed for it.
        if (it.isNotEmpty())
            SnackbarInApp(
                message = it,
                isVisible = true,
                onShown = onShown,
                snackbarStyle = ErrorSnackbarStyle
            )
    }
    // This snackbar is always composed and isVisible decides whether it shows, while the submit
    // snackbar is composed only when a message is present.
    SnackbarInApp(
        message = stringResource(id = R.string.signup_server_connection_failed),
        isVisible = showErrorOfGettingSignUpConfig,
        onShown = onShown,
        snackbarStyle = ErrorSnackbarStyle
    )
}
