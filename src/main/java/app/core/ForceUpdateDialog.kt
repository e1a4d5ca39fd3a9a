/*
 * Shows a modal update dialog that appears when show is true. It has an update icon, a title and a
 * message. When the update entity carries release notes, a bold heading sits above a scrolling
 * list of them. The close icon calls onClick, and the buttons are stacked vertically.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import cab.snapp.driver.common.R as CommonR

@Composable
fun ForceUpdateDialog(show: Boolean, updateEntity: UpdateEntity?, onClick: () -> Unit = {}) {
    // The primary button style is passed as the negative button colours, so that button takes the
    // theme's primary look.
    BalyModalDialog(visible = show, positiveButtonText = stringResource(R.string.force_update_alert_action), onIconClose = onClick, negativeButtonColors = AppTheme.components.button.primary(), modifier = Modifier.fillMaxWidth(), buttonOrientation = Orientation.Vertical) {
        Column(modifier = Modifier.fillMaxSize().padding(dimensionResource(CommonR.dimen.padding_large)), verticalArrangement = Arrangement.Top) {
            RootDialogCommonBody(modifier = Modifier.fillMaxWidth(), icon = painterResource(R.drawable.img_update), title = stringResource(R.string.force_update_alert_title), message = stringResource(R.string.force_update_alert_content))
            SpacerHeight(dimensionResource(CommonR.dimen.margin_standard))

            // If the entity is null, or its notes are null or empty, both the heading and the list
            // are left out.
            updateEntity?.let {
                if (!it.releaseNotes.isNullOrEmpty()) {
                    Text(text = stringResource(R.string.update_dialog_release_note_title), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, maxLines = 1)
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The size is read only after the check above has ruled out null, and each
                        // row shows one note at full width.
                        items(it.releaseNotes!!.size) { index ->
                            Text(text = it.releaseNotes[index], modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }
}
