/*
 * Builds the Compose UI for a ride chat screen from a single RideChatState. The screen has a top
 * bar with the passenger name, a close button and a call button, a message body, and a bottom
 * panel for quick replies and sending messages. Every user action is passed up through a callback,
 * and the screen holds no chat state of its own. One remembered LazyListState is shared by
 * RideBody and SendMessageView, so both work with the same message list scroll state. A snackbar
 * about the disabled call button stays visible for as long as the state flag is set.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R.string
import cab.snapp.snapp_core_messaging.model.Message

/**
 * Draws the bottom panel beneath the chat. The quick-reply list, a spacer, a thin divider, the
 * send-message input and a bottom margin are stacked from top to bottom. The shared list state and
 * the message count are forwarded unchanged to SendMessageView, and messageCount is null when the
 * state has no message list.
 */
@Composable
fun PredefinedMessagesAndSendMessageView(
    showPredefinedMessages: Boolean,
    predefinedMessages: List<String>?,
    messagePredefineItemClick: (Int, String) -> Unit,
    sendMessage: (String) -> Unit,
    showSendMessage: Boolean,
    lazyListState: LazyListState,
    messageCount: Int?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        // When the flag is false, no quick-reply list is drawn, but the spacer and divider below
        // it still appear. The input therefore keeps its separator line either way.
        if (showPredefinedMessages)
            PredefinedMessages(
                list = predefinedMessages,
                messagePredefineItemClick = messagePredefineItemClick
            )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Divider(
            modifier = Modifier
                .height(dimensionResource(R.dimen.divider_height_small))
                .background(color = AppTheme.extraColors.gray02)
        )
        SendMessageView(sendMessage, showSendMessage, lazyListState, messageCount)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_medium)))
    }
}

@Composable
fun RideChatScreen(
    uiState: RideChatState,
    sendMessage: (String) -> Unit,
    callOnClick: () -> Unit,
    messageShown: () -> Unit,
    messagePredefineItemClick: (Int, String) -> Unit,
    retry: () -> Unit,
    onBackClick: () -> Unit,
    onDismissConnectionDialog: () -> Unit,
) {
    // Both states are remembered across recompositions. The list state is created here rather than
    // inside RideBody so that the bottom panel can use the same instance.
    val scaffoldState = rememberScaffoldState()
    val lazyListState = rememberLazyListState()
    // This runs on every recomposition and shows the snackbar only while showDisableCallMessage is
    // true. It stays visible until the caller clears that flag in new state, for example after
    // messageShown is called.
    showCallDisabledSnackbar(messageShown, uiState.showDisableCallMessage)

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // With weight(1f), the Scaffold takes whatever height is left after the bottom panel has
        // been measured. This keeps the input pinned to the bottom while the chat body fills the
        // rest of the screen.
        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colors.background),
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = uiState.passengerName ?: "",
                            style = MaterialTheme.typography.h3,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick, content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = "navigation icon",
                                tint = MaterialTheme.colors.onBackground
                            )
                        })
                    },
                    actions = {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The call action only forwards the tap to callOnClick. Whether a call
                            // actually starts, or the disabled-call snackbar is shown instead, is
                            // decided outside this composable.
                            IconButton(onClick = callOnClick, content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_call),
                                    contentDescription = "navigation icon",
                                    tint = MaterialTheme.colors.onBackground
                                )
                            })
                        }
                    },
                    backgroundColor = MaterialTheme.colors.background
                )
            },
            content = {
                val modifier = Modifier.padding(it)
                RideBody(
                    modifier,
                    uiState.messages,
                    uiState.isLoading,
                    uiState.currentUser,
                    retry,
                    uiState.showDisConnectionErrorDialog,
                    onDismissConnectionDialog,
                    lazyListState
                )
            },
        )
        // Passing messages?.count() gives, for example, 3 for a list of three messages, and null
        // rather than 0 when the messages list itself is null.
        PredefinedMessagesAndSendMessageView(
            uiState.showPredefinedMessages,
            uiState.predefinedMessage,
            messagePredefineItemClick,
            sendMessage,
            uiState.showSendMsgBtn,
            lazyListState,
            uiState.messages?.count()
        )
    }
}

/**
 * Shows an in-app informational snackbar with the localized disabled-call text when show is true,
 * and renders nothing otherwise. Its action button invokes onClick, which RideChatScreen wires to
 * messageShown.
 */
@Composable
private fun showCallDisabledSnackbar(onClick: () -> Unit, show: Boolean) {
    if (show)
        SnackbarInApp(
            message = stringResource(string.ride_chat_call_button_disabled),
            snackbarStyle = SnackbarStyles.InfoSnackbarStyle,
            onActionClick = {
                onClick.invoke()
            }
        )
}
