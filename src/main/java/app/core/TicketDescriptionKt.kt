/*
 * Draws a full-width input bar with a text field and a send icon, keeping no state of its own. The
 * caller owns the text, gets each edit through onDescriptionChange and passes the new value back
 * in. The icon's tint and its click check both use the same isBlank test on that text.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction

import cab.snapp.driver.support.R

@Composable
internal fun TicketDescription(
    description: String,
    onDescriptionChange: (String) -> Unit,
    onSendButtonClick: () -> Unit
) {
    // Height wraps to the text field, which grows to at most five lines before it scrolls.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.extraColors.background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the field all the width left after the icon is measured. The
        // transparent indicator colors hide the underline in every state. ImeAction.Done only sets
        // the keyboard's action label, because no keyboardActions are passed, so only the icon
        // sends.
        TextField(
            value = description,
            modifier = Modifier
                .weight(1F)
                .focusable(),
            onValueChange = onDescriptionChange,
            textStyle = TextStyle(
                color = AppTheme.extraColors.inverse,
                fontWeight = FontWeight.Normal
            ),
            placeholder = { Text("chat") },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            maxLines = 5,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        // Modifier order matters here. The small bottom padding comes before clip and clickable,
        // so it stays outside the touch area. The medium padding comes after them, so the rounded
        // ripple and touch target are larger than the drawn icon. align(Alignment.Bottom)
        // overrides the Row's centering, so the icon stays at the bottom as the field grows.
        // Whitespace-only text such as "   " counts as blank, which gives a gray tint and a click
        // that does nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_send_24dp),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_small))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_small)))
                // Sending is only possible once some text has been entered
                .clickable { if (description.isNotBlank()) onSendButtonClick() }
                .padding(all = dimensionResource(id = R.dimen.padding_medium))
                .align(Alignment.Bottom),
            tint = if (description.isBlank()) AppTheme.extraColors.gray05 else AppTheme.extraColors.primary
        )
    }
}
