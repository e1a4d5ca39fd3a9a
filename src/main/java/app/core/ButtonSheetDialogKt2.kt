/*
 * Shows a full-width modal sheet placed by a custom layout modifier set to the bottom position,
 * with rounded top corners, a header row, caller-supplied content and an accept button. Dismissal
 * goes through onDisMissClickListener from both the header's close icon and the dialog's dismiss
 * request. Acceptance goes through onAcceptClickListener from the button. All colors default to
 * Color.Unspecified, and the button text is always white.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cab.snapp.driver.common.R

@Composable
fun ButtonSheetDialog(
    title: String = "",
    onDisMissClickListener: () -> Unit,
    onAcceptClickListener: () -> Unit,
    titleColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    buttonColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // Outside taps never dismiss, but a back press still reaches onDismissRequest. Turning off the
    // platform default width lets the sheet span the whole window.
    Dialog(
        onDismissRequest = onDisMissClickListener,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        // Only the top corners are rounded, so the flat bottom edge matches the BOTTOM position
        // passed below.
        val shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.default_corner_radius),
            topEnd = dimensionResource(R.dimen.default_corner_radius),
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
        val buttonShape = RoundedCornerShape(dimensionResource(R.dimen.padding_medium))
        // The custom layout comes first so it places the whole sheet. The background is drawn
        // before the padding, so the color reaches the sheet's side edges while the children are
        // inset.
        val dialogModifier = Modifier.customDialogModifier(SheetPosition.BOTTOM)
            .background(backgroundColor, shape)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_standard))
        Column(modifier = dialogModifier, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
            HeaderView(
                onDismissClickListener = onDisMissClickListener,
                title = title,
                titleColor = titleColor,
                iconColor = iconColor
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
            // weight(1f, fill = false) lets the content shrink to the space left over without
            // stretching short content. The header and the button therefore stay visible when the
            // content is tall.
            Box(modifier = Modifier.fillMaxWidth().weight(1f, false)) { content() }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
            // This Text acts as the button. Clipping before clickable keeps the ripple inside the
            // rounded shape, and wrapContentSize centers the label within the full-width,
            // fixed-height area.
            Text(
                text = stringResource(id = R.string.accept),
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.button_height))
                    .background(color = buttonColor, shape = buttonShape)
                    .clip(buttonShape)
                    .clickable { onAcceptClickListener() }
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
        }
    }
}

@Composable
private fun HeaderView(onDismissClickListener: () -> Unit, title: String, titleColor: Color, iconColor: Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon leaves, so a long title cannot push
        // the close icon out of the row.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.CenterStart).weight(1f),
            color = titleColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )
        // Clipping to CircleShape before clickable keeps the touch ripple round.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_circle_24dp),
            contentDescription = null,
            modifier = Modifier.clip(CircleShape).clickable { onDismissClickListener() },
            tint = iconColor
        )
    }
}

// Lays out the dialog content according to the given sheet position.
private fun Modifier.customDialogModifier(position: SheetPosition): Modifier =
    layout(DialogLayoutMeasure(position))
