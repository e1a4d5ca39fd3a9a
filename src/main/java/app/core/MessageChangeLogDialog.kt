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
    // Keeps the last non-null message. A null message hides the dialog through shouldShowDialog
    // but leaves the earlier text in place, and before any message the text is empty.
    val changeLogs = remember { mutableStateOf<String?>(value = null) }
    LaunchedEffect(key1 = message) {
        if (message != null) {
            changeLogs.value = message
        }
    }

    ModalDialog(
        heading = stringResource(id = cab.snapp.driver.R.string.dialog_changelogs_title),
        headingIcon = painterResource(id = R.drawable.ic_check_filled_24dp),
        headingIconTint = AppTheme.extraColors.green,
        message = changeLogs.value ?: "",
        scrollableMessageContent = true,
        positiveButtonText = stringResource(id = cab.snapp.driver.R.string.dialog_changelogs_button_text),
        onPositiveButtonClicked = onPositiveClick,
        onDismiss = onDismiss,
        shouldShowDialog = message != null
    )
}
