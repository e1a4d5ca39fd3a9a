/*
 * Shows a change-log dialog while a message is given, and keeps the last non-null message in
 * remembered state.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R

@Composable
fun MessageChangeLogDialog(
    onDismiss: () -> Unit,
    message: String?,
    onPositiveClick: () -> Unit,
) {
    // Keeps the last non-null message, so the dialog text does not go blank when message turns
    // null and visible becomes false.
    val changeLogs = remember { mutableStateOf<String?>(value = null) }
    // Reruns whenever message changes; a null value is ignored rather than clearing the stored
    // text.
    LaunchedEffect(key1 = message) {
        if (message != null) {
            changeLogs.value = message
        }
    }

    // Closing through the icon calls onPositiveClick, while swiping the dialog away calls
    // onDismiss.
    BalyModalDialog(
        title = stringResource(id = cab.snapp.driver.R.string.dialog_changelogs_title),
        icon = painterResource(id = R.drawable.ic_check_filled_24dp),
        iconTint = AppTheme.extraColors.green,
        message = changeLogs.value ?: "",
        positiveButtonText = stringResource(id = cab.snapp.driver.R.string.dialog_changelogs_button_text),
        onIconClose = onPositiveClick,
        onSwipeDismiss = onDismiss,
        visible = message != null
    )
}
