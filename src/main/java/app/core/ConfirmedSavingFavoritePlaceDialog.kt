/*
 * Shows a modal dialog asking to confirm saving a favorite place, with its title, message, button
 * texts and close icon read from resources and the positive button styled with the theme's
 * secondary button colors. Swipe-dismiss and plain dismiss both call onCloseButtonClicked, and the
 * icon-close handler calls onConfirmButtonClicked.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R
import cab.snapp.driver.desireddestination.R as DesiredR

@Composable
fun ConfirmedSavingFavoritePlaceDialog(
    visible: Boolean,
    onCloseButtonClicked: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
) {
    // Remembered across recompositions; the icon-close handler sets it to true before calling its
    // callback, and both dismiss handlers reset it to false after calling the close callback.
    val isButtonsDisable = remember { mutableStateOf(false) }
    val titleText = stringResource(id = DesiredR.string.desired_confirm_saving_dialog_title)
    val descriptionRowText =
        stringResource(id = DesiredR.string.desired_confirm_saving_dialog_desc)
    val primaryBtnText =
        stringResource(id = DesiredR.string.desired_confirm_saving_dialog_positive_btn)
    val secondaryBtnText =
        stringResource(id = DesiredR.string.desired_confirm_saving_dialog_negative_btn)
    val buttonsUiColors = AppTheme.components.button.secondary()
    val dialogIcon = painterResource(id = R.drawable.ic_close_black_24dp)

    BalyModalDialog(
        visible = visible,
        title = titleText,
        message = descriptionRowText,
        positiveButtonText = primaryBtnText,
        negativeButtonText = secondaryBtnText,
        positiveButtonColors = buttonsUiColors,
        icon = dialogIcon,
        onSwipeDismiss = {
            onCloseButtonClicked.invoke()
            isButtonsDisable.value = false
        },
        onIconClose = {
            isButtonsDisable.value = true
            onConfirmButtonClicked.invoke()
        },
        onDismiss = {
            onCloseButtonClicked.invoke()
            isButtonsDisable.value = false
        }) {
    }
}
