/*
 * Draws one of two blocks, picked by uiState.showCompleteSignupView, each made of a title, a
 * message and full-width buttons separated by one standard margin. It only reads the state and
 * passes taps to its three callbacks. To switch blocks or show the spinner, the caller must pass
 * in a new SignupUiState.
 */
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.auth.R

/**
 * Body of the signup screen (SignupScreen). Before submission: the intro title and message, the
 * signup button (a spinner while the sign-up config loads) and a close button. After a successful
 * submission (showCompleteSignupView): the completion message (qrCodeImageMessage) and the button
 * that ends the sign-up.
 */
@Composable
fun ColumnScope.SignUpBody(
    uiState: SignupUiState,
    onClickSignup: () -> Unit,
    onCLickClose: () -> Unit,
    onClickSignupDone: () -> Unit,
) {
    // Read once from the common dimens and reused for every gap in both blocks, so the two layouts
    // keep the same spacing.
    val spacing = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)
    if (uiState.showCompleteSignupView) {
        Text(text = stringResource(id = R.string.signup_in_snapp), style = MaterialTheme.typography.h6)
        Spacer(Modifier.height(spacing))
        // A null qrCodeImageMessage draws an empty Text, so the title and the button keep their
        // places.
        Text(text = uiState.qrCodeImageMessage.orEmpty(), style = MaterialTheme.typography.body1)
        Spacer(Modifier.height(spacing))
        Button(onClick = onClickSignupDone, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.signup_complete_button))
        }
    } else {
        Text(text = stringResource(id = R.string.signup_intro_title), style = MaterialTheme.typography.h6)
        Spacer(Modifier.height(spacing))
        Text(text = stringResource(id = R.string.signup_intro_message), style = MaterialTheme.typography.body1)
        Spacer(Modifier.height(spacing))
        // Disabled while showSignupIntroButtonLoading is true, so taps during loading do not call
        // onClickSignup again. The same flag swaps the label for the spinner below.
        Button(
            onClick = onClickSignup,
            enabled = !uiState.showSignupIntroButtonLoading,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (uiState.showSignupIntroButtonLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(id = R.string.signup_in_snapp))
            }
        }
        // Close uses the platform's cancel string and, unlike the signup button, stays enabled
        // while loading.
        TextButton(onClick = onCLickClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = android.R.string.cancel))
        }
    }
}
