/*
 * Shows a modal dialog saying the favorite-place limit was exceeded. The message argument has its
 * digits converted for the locale and is placed into a string resource. Whether the dialog shows
 * depends only on isVisible. The close icon runs onConfirmClicked and a swipe dismissal runs
 * onDismissClicked.
 */
package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.desireddestination.R

@Composable
fun FavoritePlaceLimitationDialog(
    isVisible: Boolean,
    message: String,
    onDismissClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit,
) {

    val visible = remember { mutableStateOf(false) }

    // Each handler below is remembered with its callback as the key, so a new lambda is built only
    // when the caller passes a different callback.
    BalyModalDialog(
        visible = isVisible,
        title = stringResource(id = R.string.favorite_place_limit_exceeded_error_dialog_title),
        message = stringResource(id = R.string.favorite_place_limit_exceeded_error_dialog_body,
            message.convertNumbersByLocale()
        ),
        positiveButtonText = stringResource(id = R.string.favorite_place_limit_exceeded_error_dialog_action),
        negativeButtonColors = AppTheme.components.button.primary(),
        iconTint = MaterialTheme.colors.error,
        icon = painterResource(R.drawable.ic_desired_cancel_24),
        onIconClose = remember(onConfirmClicked) {
            {
                visible.value = false
                onConfirmClicked()
            }
        },
        onSwipeDismiss = remember(onDismissClicked) {
            {
                visible.value = false
                onDismissClicked()
            }
        }
    )
}
