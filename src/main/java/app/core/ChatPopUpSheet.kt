/*
 * Builds a Compose sheet with a header, a line of text, an optional wrap-around row of reply chips
 * and two action buttons. ChatPopUpSheetContent stacks these pieces and hands each one its slice
 * of the parameters. No state is kept here. The chosen chip and whether choosing is allowed arrive
 * as parameters, and taps leave only through the callbacks. A chip's highlight therefore changes
 * only when the caller passes back a new selectedIndex after messageItemClick fires.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.galdeto.compose_uikit.components.flowLayout.FlowCrossAxisAlignment
import app.galdeto.compose_uikit.components.flowLayout.FlowRow
import app.galdeto.compose_uikit.components.flowLayout.MainAxisAlignment

import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR

/**
 * Lays the pieces out top to bottom with fixed spacers between them. The same selectable and
 * selectedIndex values go to both the chip list and the buttons, so the highlighted chip and the
 * index sent by the send button stay in step.
 */
@Composable
fun ChatPopUpSheetContent(
    messageItemClick: (Pair<Int, String?>) -> Unit,
    sendButtonClick: (String?, selectedIndex: Int) -> Unit,
    goToChatScreen: () -> Unit,
    onBackClick: () -> Unit,
    message: String?,
    showList: Boolean,
    sendText: String?,
    selectable: Boolean,
    selectedIndex: Int?,
    messages: List<String>?
) {
    BalyTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = dimensionResource(R.dimen.margin_standard), vertical = 0.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_xlarge)))
            ChatHeader(onBackClick)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
            RideInfoText(text = message)
            // When showList is false this emits nothing, not even its own top spacer, so the info
            // text sits directly above the xlarge spacer.
            MessageList(messageItemClick, messages, selectable, selectedIndex, showList)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_xlarge)))
            RideChatButtons(sendButtonClick, goToChatScreen, sendText, selectable, selectedIndex)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_2xlarge)))
        }
    }
}

/**
 * Two Text composables act as buttons and share the width left after the spacer by weight, 1.2 to
 * 2. That gives the chat button about 1.2/3.2 ≈ 37.5% and the send button about 62.5%.
 */
@Composable
fun RideChatButtons(
    sendButtonClick: (String?, selectedIndex: Int) -> Unit,
    goToChatScreen: () -> Unit,
    sendText: String?,
    selectable: Boolean,
    selectedIndex: Int?
) {
    val roundedCorners = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The clip comes before background and clickable, so both the fill and the press
        // indication are cut to the rounded corners.
        Text(
            text = stringResource(id = RideR.string.ride_chat),
            modifier = Modifier
                .weight(1.2f)
                .height(dimensionResource(R.dimen.button_height))
                .clip(roundedCorners)
                .background(AppTheme.extraColors.gray03, roundedCorners)
                .clickable(onClick = goToChatScreen)
                .wrapContentSize(align = Alignment.Center),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_medium)))
        // Taps do nothing unless selectable is true, yet the button looks the same either way. A
        // null selectedIndex is sent as 0. For example, selectable true, selectedIndex null and
        // sendText "ok" call sendButtonClick("ok", 0).
        Text(
            text = stringResource(id = cab.snapp.driver.ride.R.string.ride_chat_send),
            modifier = Modifier
                .weight(2f)
                .height(dimensionResource(R.dimen.button_height))
                .background(MaterialTheme.colors.primary, roundedCorners)
                .clickable(onClick = { if (selectable) sendButtonClick.invoke(sendText, selectedIndex ?: 0) })
                .wrapContentSize(align = Alignment.Center),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun RideInfoText(text: String?) {
    // A null text shows as an empty string, so the Text still takes up its line height.
    Text(
        text = text ?: "",
        color = AppTheme.extraColors.gray07,
        fontSize = dimensionResource(R.dimen.text_size_medium).getTextSp(),
    )
}

/**
 * Draws one reply chip. The click always reports its own index and text, whether or not selection
 * is enabled.
 */
@Composable
fun MessageItem(
    text: String,
    messageItemClick: (Pair<Int, String?>) -> Unit,
    index: Int,
    selectable: Boolean,
    selectedIndex: Int?
) {
    // A chip counts as selected only when selection is enabled and the indices match. With
    // selectedIndex 2 and selectable false, chip 2 still gets the gray02 border and gray06 text.
    val selected = selectable && (selectedIndex == index)
    val color = if (selected) {
        MaterialTheme.colors.primary
    } else {
        AppTheme.extraColors.gray02
    }
    val textColor = if (selected) {
        MaterialTheme.colors.primary
    } else {
        AppTheme.extraColors.gray06
    }
    // Selected chips get the thicker divider_height_large border, and the rest get divider_height.
    val borderStyle = if (selected) dimensionResource(id = R.dimen.divider_height_large) else dimensionResource(id = R.dimen.divider_height)
    val roundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small))
    // Modifier order matters here. The border is drawn outside the padding, and clip comes before
    // clickable so the press indication stays inside the rounded shape. Padding comes after
    // clickable, so the padded area is part of the touch target. Text is held to one line and
    // ellipsized.
    Text(
        text = text,
        modifier = Modifier
            .border(
                width = borderStyle,
                color = color,
                shape = roundedCornerShape
            )
            .clip(roundedCornerShape)
            .clickable(onClick = { messageItemClick.invoke(Pair(index, text)) })
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_small)
            ),
        color = textColor,
        fontSize = dimensionResource(R.dimen.default_text_size).getTextSp(),
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun MessageList(
    messageItemClick: (Pair<Int, String?>) -> Unit,
    messages: List<String>?,
    selectable: Boolean,
    selectedIndex: Int?,
    showList: Boolean
) {
    // The whole list, including its leading spacer, is skipped when showList is false.
    if (showList) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = dimensionResource(id = R.dimen.padding_small),
            crossAxisAlignment = FlowCrossAxisAlignment.Start,
            crossAxisSpacing = dimensionResource(id = R.dimen.padding_medium)
        ) {
            // A null list renders an empty FlowRow. Each chip's index is its position in messages,
            // and that position is what gets compared with selectedIndex.
            messages?.forEachIndexed { index, message ->
                MessageItem(message, messageItemClick, index, selectable, selectedIndex)
            }
        }
    }
}

@Composable
fun ChatHeader(onBackClick: () -> Unit) {
    // Box overlays the title, aligned at the start, and the close icon, aligned at the end, in one
    // row.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The font size takes the dimension's raw dp number and uses it as sp. For example, 20dp
        // becomes 20sp, so the title scales with the user's font size setting.
        Text(
            text = stringResource(id = cab.snapp.driver.ride.R.string.ride_chat_message_from_passenger),
            modifier = Modifier
                .align(Alignment.CenterStart),
            color = AppTheme.extraColors.gray07,
            fontSize = dimensionResource(id = R.dimen.headline_2_max_text_size_dp).value.sp,
            fontWeight = FontWeight.Bold,
        )
        // With a null contentDescription, accessibility services get no label for this icon. A tap
        // on the circular clip calls onBackClick.
        Icon(
            painter = painterResource(id = R.drawable.ic_modal_dialog_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(CircleShape)
                .clickable(onClick = onBackClick),
            tint = AppTheme.extraColors.gray06
        )
    }
}
