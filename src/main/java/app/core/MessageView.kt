/*
 * Composes the chat message area. It switches between a loading overlay, an empty-state text and a
 * bottom-anchored lazy list of message rows. Each row goes through MessageListItem to MessageRow,
 * which picks the start-aligned OutgoingMessage or the end-aligned IncomingMessage. Both build on
 * MessageBubble, and when metadata is requested they add a relative "minutes ago" time computed by
 * MessageTime from the device clock. OutgoingMessage also adds a pending spinner or error icon,
 * and a read receipt once the message is SENT.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.MessageState
import cab.snapp.snapp_core_messaging.model.TextContent

import java.util.Locale

@Composable
fun MessageView(
    modifier: Modifier,
    list: List<Message>?,
    isLoading: Boolean,
    partner: ChatPartner?,
    listState: LazyListState,
) {
    // The three AnimatedVisibility blocks are tested independently. While loading with an empty or
    // null list, both the loading box and the empty state are visible, and LoadingIndicatorBox
    // draws the empty-state text as well.
    Box(modifier = modifier.fillMaxSize()) {
        AnimatedVisibility(isLoading) {
            LoadingIndicatorBox(this@Box)
        }
        AnimatedVisibility(list.isNullOrEmpty()) {
            EmptyChatState(this@Box)
        }

        // The list shows only when loading has finished and there is at least one message. The let
        // unwraps the nullable parameter so MessageList gets a non-null list.
        AnimatedVisibility(isLoading.not() && list.isNullOrEmpty().not()) {
            list?.let {
                MessageList(
                    this@Box,
                    list = it,
                    listState = listState,
                    partner = partner,
                )
            }
        }
    }
}

@Composable
private fun LoadingIndicatorBox(
    boxScope: BoxScope,
) {
    // The empty-state text sits at the top of the box, behind the dots, which are centered.
    boxScope.apply {
        EmptyChatState(this@apply)
        Box(modifier = Modifier.align(Alignment.Center)) {
            DotsLoading(color = MaterialTheme.colors.primary)
        }
    }
}

@Composable
private fun MessageList(
    boxScope: BoxScope,
    list: List<Message>,
    partner: ChatPartner?,
    listState: LazyListState,
) {
    // Aligning the column to BottomCenter keeps a short conversation at the bottom of the box
    // instead of at the top.
    boxScope.apply {
        LazyColumn(
            modifier = Modifier.align(Alignment.BottomCenter),
            state = listState,
        ) {
            // Items are identified by position only, with no key. Each item gets a fresh
            // MessageListItem holding the whole list so it can look at the following message to
            // decide on metadata.
            items(list.size, key = null, contentType = { null }) { index ->
                MessageListItem(list = list, partner = partner).invoke(this, index)
            }
        }
    }
    // This is evaluated on every recomposition. The effect is keyed on list.size, so it runs once
    // per change in message count and only while the list can still scroll forward. The target
    // index is one past the list size.
    if (listState.canScrollForward) {
        LaunchedEffect(key1 = list.size) {
            listState.scrollToItem(list.size + 1)
        }
    }
}

@Composable
internal fun MessageRow(
    message: Message,
    isContentAlignStart: Boolean,
    showChatMetaData: Boolean,
) {
    // The horizontal margin applies to both message directions. The spacer after the Box separates
    // consecutive rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_medium),
            ),
    ) {
        when (isContentAlignStart) {
            true -> OutgoingMessage(
                boxScope = this@Box,
                message = message,
                showChatMetaData = showChatMetaData,
            )

            false -> IncomingMessage(
                message = message,
                showChatMetaData = showChatMetaData,
            )
        }
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
}

@Composable
fun MessageBubble(
    message: Message,
    alignRight: Boolean,
) {

    // The corner radius reuses a text-size dimension as its value.
    val cornerRadius = dimensionResource(R.dimen.button_medium_max_text_size)
    // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order. With
    // alignRight the top-end corner is square, otherwise the top-start corner is square.
    val bubbleShape =
        when (alignRight) {
            true -> RoundedCornerShape(cornerRadius, 0.dp, cornerRadius, cornerRadius)
            false -> RoundedCornerShape(0.dp, cornerRadius, cornerRadius, cornerRadius)
        }
    val backgroundColor =
        when (alignRight) {
            true -> AppTheme.extraColors.bubbleBlue
            false -> AppTheme.extraColors.gray03
        }
    val textColor =
        when (alignRight) {
            true -> Color.White
            false -> AppTheme.extraColors.gray06
        }

    // Only text content is handled. Any other messageContent type makes this cast throw
    // ClassCastException.
    val text = (message.messageContent as TextContent).text
    Text(
        text = text,
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.padding_xsmall),
            )
            .background(
                color = backgroundColor,
                shape = bubbleShape,
            )
            .wrapContentSize(Alignment.CenterStart)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_small),
            ),
        color = textColor,
        fontSize = dimensionResource(R.dimen.text_size_medium).textSp,
    )
}

@Composable
internal fun OutgoingMessage(
    boxScope: BoxScope,
    message: Message,
    showChatMetaData: Boolean,
) {
    // Column.align needs the caller's BoxScope, which is why the scope is passed in and applied.
    boxScope.apply {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_medium),
                )
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A pending message gets a rotating spinner, while NOT_SENT and UNKNOWN get a red
                // error icon. Any other state adds nothing before the bubble.
                when (message.messageState) {
                    MessageState.PENDING -> {
                        LoadingSpinner()
                        Spacer(
                            modifier = Modifier.width(dimensionResource(R.dimen.padding_small)),
                        )
                    }
                    MessageState.NOT_SENT, MessageState.UNKNOWN -> {
                        StatusIcon(
                            iconRes = cab.snapp.driver.common.R.drawable.ic_error_filled_24dp,
                            tint = MaterialTheme.colors.error,
                        )
                        Spacer(
                            modifier = Modifier.width(dimensionResource(R.dimen.padding_xsmall)),
                        )
                    }
                    else -> Unit
                }
                MessageBubble(
                    message = message,
                    alignRight = false,
                )
            }
            // The read receipt and time appear only on the last message of a run, and only once
            // its state is SENT. Pending or failed messages never show a time.
            if (showChatMetaData && message.messageState == MessageState.SENT) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.padding_small)),
                )
                ReadReceipt(message)
            }
        }
    }
}

/**
 * The icon is decorative, with no content description. The default Unspecified tint leaves the
 * drawable's own colors.
 */
@Composable
@JvmName("StatusIcon")
internal fun StatusIcon(
    @DrawableRes iconRes: Int,
    tint: Color = Color.Unspecified,
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.icon_size_small)),
        tint = tint,
    )
}

@Composable
private fun ReadReceipt(message: Message) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StatusIcon(
            iconRes = cab.snapp.driver.ride.R.drawable.ic_done_gray,
        )
        Spacer(
            modifier = Modifier.width(dimensionResource(R.dimen.padding_small)),
        )
        MessageTime(
            message = message,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
fun IncomingMessage(
    message: Message,
    showChatMetaData: Boolean,
) {
    // Unlike the start-aligned path, the time here shows whenever metadata is requested, whatever
    // the message state.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        MessageBubble(
            message = message,
            alignRight = true,
        )
        if (showChatMetaData) {
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.padding_small)),
            )
            MessageTime(
                modifier =
                Modifier
                    .align(Alignment.End)
                    .padding(
                        start = dimensionResource(R.dimen.padding_small),
                        end = dimensionResource(R.dimen.padding_small),
                    ),
                message = message,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
private fun MessageTime(
    modifier: Modifier = Modifier,
    message: Message,
    textAlign: TextAlign,
) {
    val date = message.date
    val minutesTitle = stringResource(id = cab.snapp.driver.ride.R.string.ride_chat_minutes_ago)
    // minutesSince floors the elapsed time. A message 150000 ms old gives 150000/1000/60 = 2, so
    // the text is "2" followed by the minutes title. Anything under 60000 ms, and any future date,
    // gives 0 or less and falls back to the moments-ago string.
    val text = if (minutesSince(date) >= 1) {
        // Locales whose language code starts with "en" go through convertToEnglishNumber. All
        // others go through convertToPersianNumber, and then the whole string, title included,
        // goes through convertToArabicNumber.
        if (Locale.getDefault().language.lowercase(Locale.getDefault()).startsWith("en")) {
            "${
                minutesSince(date).toString().convertToEnglishNumber()
            } $minutesTitle"
        } else {
            "${
                minutesSince(date).toString().convertToPersianNumber()
            } $minutesTitle".convertToArabicNumber()
        }
    } else
        stringResource(id = cab.snapp.driver.ride.R.string.ride_chat_moments_ago)

    // The text is computed only when this composes. Nothing here schedules a recomposition as the
    // minutes pass.
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.extraColors.gray07,
        fontSize = dimensionResource(R.dimen.text_size_small).textSp,
        textAlign = textAlign,
    )
}

@Composable
private fun EmptyChatState(boxScope: BoxScope) {
    boxScope.apply {
        // The empty-state text is centered horizontally, one extra-large margin below the top of
        // the box.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_xlarge)))
            Text(
                text = stringResource(
                    id = cab.snapp.driver.ride.R.string.ride_chat_empty_description,
                ),
                modifier =
                Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_xlarge),
                    )
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                color = AppTheme.extraColors.gray05,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun LoadingSpinner() {
    // The image turns through a full 360 degrees every 2000 ms at a constant rate and repeats
    // without end.
    val infiniteTransition = rememberInfiniteTransition()
    val degree by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing)),
    )
    Image(
        modifier = Modifier.rotate(degree),
        painter = painterResource(id = cab.snapp.driver.ride.R.drawable.cheetah_ic_loading2),
        contentDescription = null,
    )
}

/**
 * The time is taken as epoch milliseconds, to match System.currentTimeMillis. Long division
 * truncates toward zero before the conversion to Int.
 */
private fun minutesSince(time: Long): Int {
    val diff = System.currentTimeMillis() - time
    return (diff / 1000 / 60).toInt()
}
