/*
 * Shows a modal dialog listing audio outputs, with one row per HeadsetState, and passes the tapped
 * state to onSelectedItemClick. States are first paired with display labels, then rendered as rows
 * in a lazy column inside BalyModalDialog, with cancel routed to onDismiss.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.call.R

@Composable
fun AudioTypesDialog(
    modifier: Modifier,
    isVisible: Boolean,
    title: String,
    audioTypes: List<HeadsetState>,
    selectedIndex: Int?,
    onSelectedItemClick: (HeadsetState) -> Unit,
    onDismiss: () -> Unit,
) {
    // Each pair keeps the label first and the state second. A wireless headset uses its own name,
    // or a generic label when that name is null.
    val items = audioTypes
        .map {
            (when (it) {
                HeadsetState.Connected -> stringResource(R.string.in_call_output_speaker)
                HeadsetState.Disconnected -> stringResource(R.string.in_call_output_hands_free)
                is HeadsetState.WirelessHeadset -> it.name
                    ?: stringResource(R.string.in_call_output_bluetooth)

                HeadsetState.Idle -> stringResource(R.string.in_call_phone)
            }) to it
        }
    BalyModalDialog(
        modifier = modifier,
        true,
        title = title,
        visible = isVisible,
        onCancel = onDismiss,
        content = {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // A null selectedIndex selects no row. The divider is hidden only on the last row,
                // for example index 2 of three items.
                itemsIndexed(items) { index, xb ->
                    AudioTypeItem(
                        modifier = Modifier.fillMaxSize(),
                        text = xb.first,
                        selected = selectedIndex?.equals(index) == true,
                        hideDivider = index == items.lastIndex
                    ) {
                        onSelectedItemClick(xb.second)
                    }
                }
            }
        }
    )
}
