/*
 * Renders a one-line chat input bar, made of a text field with its draft held in saveable state
 * and an optional send icon. The field and the scroll effect share one interaction source, so
 * pressing into the field moves the message list to a given item. Tapping the icon passes a
 * non-empty draft to the sendMessage callback and then clears it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp

import cab.snapp.driver.ride.R
import cab.snapp.driver.common.R as CommonR

@Composable
fun SendMessageView(
    sendMessage: (String) -> Unit,
    showSendIcon: Boolean,
    lazyListState: LazyListState,
    scrollToIndex: Int?,
) {

    // Held with rememberSaveable, so the typed draft survives configuration changes such as
    // rotation. It starts empty.
    var text: String by rememberSaveable { mutableStateOf("") }

    // Passed to the TextField below so that presses on the field can be observed here.
    val interactionSource = remember { MutableInteractionSource() }

    val isSelected = interactionSource.collectIsPressedAsState()

    // Keyed on the pressed flag, so the effect runs once on first composition and again each time
    // a press starts or ends. A null scrollToIndex scrolls to item 0.
    LaunchedEffect(key1 = isSelected.value, block = {
        lazyListState.scrollToItem(scrollToIndex ?: 0)
    })

    // The clickable has an empty handler and no indication, so taps on the bar itself are taken
    // without a ripple.
    Row(modifier = Modifier
        .clickable(interactionSource = remember { MutableInteractionSource() }, null, onClick = {})
        .height(dimensionResource(id = R.dimen.offer_accept_button_max_height))
        .background(AppTheme.extraColors.background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center) {

        // weight(1f) gives the field all the width the icon does not use.
        TextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .align(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(id = CommonR.dimen.padding_medium)),
            textStyle = TextStyle(color = AppTheme.extraColors.inverse,
                fontSize = dimensionResource(id = CommonR.dimen.text_size_large).value.sp,
                fontStyle = MaterialTheme.typography.overline.fontStyle),
            placeholder = { Text(text = stringResource(id = R.string.chat_message_hint)) },
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = true
            ),
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.primary,
                backgroundColor = Color.Transparent,

                )
        )

        // When showSendIcon is false, no send control is drawn, so the draft cannot be sent from
        // this view.
        if (showSendIcon) {
            // The icon's color shows whether there is anything to send. An empty draft shows the
            // gray variant.
            Image(painter = painterResource(id = if (text.isNotEmpty()) R.drawable.ic_send else R.drawable.ic_send_gray),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(id = CommonR.dimen.margin_standard))
                    .clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null) {
                        // An empty draft is ignored. Otherwise the text is passed out first and
                        // only then cleared, so the callback gets the full message. For example,
                        // "hi" is sent and the field resets to "".
                        if (text.isNotEmpty()) {
                            sendMessage(text)
                            text = ""
                        }
                    })
        }
    }

}
