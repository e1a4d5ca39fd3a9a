/*
 * Shows a dialog pinned to the bottom of the screen, holding a title row, caller-supplied content
 * and a full-width accept button. Both ways to dismiss it, the header's close icon and the system
 * dismiss request (such as back), go to the same callback. Tapping outside the sheet does nothing.
 * The content area gets the height left over after the fixed spacers, header and button, so the
 * button stays on screen when the content is tall.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.galdeto.compose_uikit.utils.CustomDialogPosition

import cab.snapp.driver.common.R

@Composable
fun ButtonSheetDialog(
    title: String,
    onDisMissClickListener: () -> Unit,
    onAcceptClickListener: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Turning off usePlatformDefaultWidth lets the sheet span the full screen width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDisMissClickListener,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Only the top corners are rounded, which suits a sheet anchored at the bottom by
        // customDialogModifier.
        Column(
            modifier = Modifier
                .customDialogModifier(customPosition = CustomDialogPosition.BOTTOM)
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.default_corner_radius),
                        topEnd = dimensionResource(id = R.dimen.default_corner_radius),
                    )
                )
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))

            HeaderView(title = title, onDismissClickListener = onDisMissClickListener)

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))

            // weight(1f, false) caps the content at the leftover height without stretching it, so
            // short content keeps its own size and the sheet shrinks to fit.
            Box(modifier = Modifier.fillMaxWidth().weight(1f, false)) {
                content()
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

            // This Text acts as the accept button. The clip comes before clickable, so the press
            // ripple stays inside the rounded shape. wrapContentSize centres the label inside the
            // full-width, button_height box.
            Text(
                text = stringResource(id = R.string.accept),
                modifier = Modifier
                    .height(dimensionResource(R.dimen.button_height))
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_medium))
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
                    .clickable { onAcceptClickListener() }
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))
        }
    }
}

/**
 * The title takes weight(1f), so it gets whatever width remains after the close icon is measured,
 * and the icon is never pushed off the row.
 */
@Composable
internal fun HeaderView(
    title: String,
    onDismissClickListener: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart)
                .weight(1f),
            text = title,
            color = AppTheme.extraColors.inverse,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )

        Icon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    // This calls the same callback the dialog uses for onDismissRequest, so the
                    // caller handles every dismissal in one place.
                    onDismissClickListener.invoke()
                },
            painter = painterResource(id = R.drawable.ic_close_circle_24dp),
            contentDescription = null,
            tint = AppTheme.extraColors.gray07
        )
    }
}
