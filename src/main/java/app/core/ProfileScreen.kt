/*
 * Draws a profile screen from a ProfileState inside BalyTheme. It first shows any error snackbar,
 * then a full-size, scrollable column that holds a header and a body. The header gets the name and
 * photo read from the nullable profile chain, while the body gets the whole state. Once a snackbar
 * is shown, the caller is told through shownErrorMessage, so it can clear the message.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.profile.R
import app.core.SnackbarStyles.ErrorSnackbarStyle

@Composable
fun ProfileScreen(
    uiState: ProfileState,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    shownErrorMessage: () -> Unit
) {
    BalyTheme {

        ErrorMessage(uiState.errorMessage, shownErrorMessage)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colors.primaryVariant),
            verticalArrangement = Arrangement.Top
        ) {
            val profileEntity = uiState.profileEntity
            // A missing first or last name becomes an empty string, so with both missing the text
            // is a single space. The joined text then goes through convertToArabicNumber.
            val nameText = "${profileEntity?.profile?.personalInfo?.firstName ?: ""} ${
                profileEntity?.profile?.personalInfo?.lastName ?: ""
            }".convertToArabicNumber()

            // This is null when any link in the chain is null, and it is passed to the header as
            // is.
            val photoUrl = profileEntity?.profile?.personalInfo?.photoUrl

            HeaderProfileView(
                onBackClick = onBackClick,
                onEditClick = onEditClick,
                photoUrl = photoUrl,
                nameText = nameText,
            )

            BodyView(uiState = uiState)
        }
    }
}

// An empty message falls back to the generic error text
@Composable
fun ErrorMessage(errorMessage: String?, onDismiss: () -> Unit) {
    // A null message draws nothing.
    if (errorMessage != null) {
        if (errorMessage.isEmpty()) {
            Snackbar(onDismiss, stringResource(R.string.error))
        } else {
            Snackbar(onDismiss, errorMessage)
        }
    }
}

@Composable
fun Snackbar(onDismiss: () -> Unit, message: String) {
    // onDismiss is called from onShown, so the caller is notified as soon as the snackbar appears.
    SnackbarInApp(
        message = message,
        snackbarStyle = ErrorSnackbarStyle,
        onShown = {
            onDismiss()
        }
    )
}
