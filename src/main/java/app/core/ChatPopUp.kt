/*
 * Draws a full-screen column inside BalyTheme that reports any tap through onBackClick and, while
 * showConnectionError is true, also shows a ConnectionDialog. The caller owns the flag and all
 * three callbacks, so this composable only reflects state and forwards events.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

@Composable
fun ChatPopUpBody(
    showConnectionError: Boolean,
    retry: () -> Unit,
    onBackClick: () -> Unit,
    onDismissConnectionDialog: () -> Unit,
) {
    BalyTheme {
        // The column fills the screen and is clickable as a whole, so a tap on any empty area
        // calls onBackClick.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onBackClick() },
            verticalArrangement = Arrangement.Top
        ) {
            // When the flag is false, only the empty clickable column is drawn; recomposing with
            // true adds the dialog, and false removes it again.
            if (showConnectionError) {
                ConnectionDialog(
                    retry = retry,
                    onDismiss = onDismissConnectionDialog,
                    title = stringResource(id = R.string.ride_chat_connectivity_error_header),
                    positiveButtonText = stringResource(id = R.string.cheetah_connectivity_error_retry),
                    description = stringResource(id = R.string.ride_chat_connectivity_error_description),
                )
            }
        }
    }

}
