/*
 * Modal dialog telling the user an app update is available, optionally listing release notes. The
 * caller controls visibility through isVisible and gets user outcomes through the callbacks.
 * Dismissing calls onDismissDialog, and a swipe dismissal calls onCancel, which does nothing by
 * default. Title, icon, message and button labels come from string and drawable resources.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.R
import cab.snapp.driver.common.R.dimen

@Composable
fun UpdateDialog(
    isVisible: Boolean,
    onCancel: () -> Unit = {},
    updateEntity: UpdateEntity?,
    onConfirmDialog: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    BalyModalDialog(
        title = stringResource(R.string.update_app),
        icon = painterResource(R.drawable.ic_warning_fill_32dp),
        message = stringResource(R.string.update_is_available),
        positiveButtonText = stringResource(R.string.update),
        onIconClose = onConfirmDialog,
        negativeButtonColors =
            AppTheme.components.button
                .primary(),
        negativeButtonText = stringResource(R.string.cancel),
        positiveButtonColors = AppTheme.components.button.secondary(),
        onDismiss = onDismissDialog,
        onSwipeDismiss = onCancel,
        visible = isVisible,
        content = {
            SpacerHeight(dimensionResource(id = dimen.margin_standard))
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = dimen.padding_large)),
            ) {
                // A null entity, a null notes list or an empty list skips the whole section, title
                // included; comparing to true folds the null cases into false.
                if (updateEntity?.releaseNotes?.isNotEmpty() == true) {
                    Text(
                        text = stringResource(id = R.string.update_dialog_release_note_title),
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    // The null check above lets updateEntity.releaseNotes be read here without
                    // safe calls; each note becomes one full-width Text row built lazily by index.
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(updateEntity.releaseNotes.size) { index ->
                            Text(
                                text = updateEntity.releaseNotes[index],
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        },
    )
}
