/*
 * Draws the messages screen in Compose: a header with a close icon and unread count above a paged
 * list of notification items, with a container for message details drawn over it. View collects
 * the presenter's UI state and passes it through MessagesScreen to MessagesHeader and to
 * MessagesBody, which forwards to MessagesLazyColumn. That function turns messagesFlow into paging
 * items and picks a loading, list, error or empty view, showing errors over a list as a snackbar.
 * Taps become MessageListAction events on presenterHandler. Paging items are collected only once
 * messagesFlow has been assigned.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import kotlinx.coroutines.flow.Flow

/**
 * Acts as both the messages listener and the view constructor, so the object that receives
 * messagesFlow is the same one that renders it.
 */
class MessagesScreenView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<MessageListState, MessageListAction>
) : MessagesInteractor.Listener, ComposeViewConstructor {
    /**
     * Returns this, so the view itself serves as its own ComposeViewConstructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this
    /**
     * Starts null; while it stays null, MessagesLazyColumn collects no paging items.
     */
    override var messagesFlow: Flow<PagingData<NotificationCenterItem>>? = null

    companion object {
        /**
         * This is the container used to keep track of message detail screen.
         */
        const val MESSAGE_DETAILS_CONTAINER = "MESSAGE_DETAILS_CONTAINER"
    }

    /**
     * Plain pass-through to MessagesLazyColumn; the header is drawn separately by MessagesScreen.
     */
    @Composable
    fun MessagesBody(
        uiState: State<MessageListState>,
        onMessageItemClick: (NotificationCenterItem) -> Unit,
        messages: Flow<PagingData<NotificationCenterItem>>?
    ) {
        MessagesLazyColumn(uiState, onMessageItemClick, messages)
    }

    /**
     * Lays out the dark header band: a close icon at the top, then a row with the title at the
     * start and, pushed apart by SpaceBetween, either an unread badge or a spacer at the end.
     */
    @Composable
    fun MessagesHeader(unreadCount: Int, onBackClick: () -> Unit) {
        // The empty clickable on this column makes the whole header a click target with no action.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ExtraColorsTheme.extraColors.blueDeepDark)
                .clickable { },
            verticalArrangement = Arrangement.Top
        ) {
            // Padding comes before clickable in the chain, so only the area inside the margin
            // calls onBackClick.
            Icon(
                painter = painterResource(id = cab.snapp.driver.common.R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(id = cab.snapp.driver.messages.R.string.navigation_back),
                modifier = Modifier
                    .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                    .clickable { onBackClick() },
                tint = Color.White
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(id = cab.snapp.driver.messages.R.string.messages),
                    modifier = Modifier.padding(
                        start = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                        end = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)
                    ),
                    color = Color.White,
                    style = MaterialTheme.typography.h1
                )

                // Any nonzero count shows the badge, e.g. unreadCount 3 is formatted into
                // unread_count_title; zero shows a spacer instead.
                if (unreadCount != 0) {
                    // The outer padding sets the badge's margin, the rounded background forms the
                    // pill, and the inner padding spaces the text inside it.
                    Text(
                        text = stringResource(cab.snapp.driver.messages.R.string.unread_count_title)
                            .format(unreadCount),
                        modifier = Modifier
                            .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                            .background(
                                color = ExtraColorsTheme.extraColors.whiteAlpha24,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(
                                start = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small),
                                end = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small),
                                top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_xsmall),
                                bottom = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_xsmall),
                            ),
                        color = Color.White,
                        style = MaterialTheme.typography.caption.copy(fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.caption_min_text_size).value.sp),

                        )

                } else {
                    // Takes the badge's slot when there is nothing unread, so the title row keeps
                    // its layout.
                    Spacer(modifier = Modifier
                        .wrapContentHeight()
                    )
                }
            }
        }
    }

    /**
     * Chooses one body in priority order: loading, then a non-empty list, then an error, then the
     * empty state. The snackbar is composed before that choice, so it can appear whichever branch
     * renders.
     */
    @Composable
    fun MessagesLazyColumn(
        uiState: State<MessageListState>,
        onMessageItemClick: (NotificationCenterItem) -> Unit,
        messages: Flow<PagingData<NotificationCenterItem>>?,
    ) {
        // Remembered across recompositions; error handling sets it to true and the snackbar's
        // onShown sets it back to false.
        val showErrorSnackbar = remember { mutableStateOf(false) }
        // collectAsLazyPagingItems collects the flow within this composition; a null flow gives
        // null here, which skips the list branch.
        val messagesLazyPagingItems: LazyPagingItems<NotificationCenterItem>? =
            messages?.collectAsLazyPagingItems()

        // Either source forces the loading view, e.g. presenter loading set to true hides a list
        // that is already loaded.
        val showLoadingScreen =
            hasInitialLoading(messagesLazyPagingItems) || uiState.value.loading
        // Resolved once here so the snackbar and the error views below show the same text.
        val errorMessage = stringResource(id = cab.snapp.driver.common.R.string.error)
        // Visibility follows showErrorSnackbar alone, and onShown clears the flag so each error
        // shows only once.
        SnackbarInApp(
            message = errorMessage,
            isVisible = showErrorSnackbar.value,
            snackbarStyle = SnackbarStyles.DefaultSnackbarStyle,
            onShown = { showErrorSnackbar.value = false }
        )

        // Loading wins over every other branch, including an error set in the UI state.
        if (showLoadingScreen) {
            LoadingScreen({ }, 9)
        } else if (messagesLazyPagingItems != null && messagesLazyPagingItems.itemCount != 0) {
            // An error while items are listed is shown as a snackbar over the list.
            LaunchedEffect(uiState.value.error) {
                // Keyed on the error value, so the effect runs again only when the error changes;
                // a null error leaves the flag as it is.
                if (uiState.value.error != null) showErrorSnackbar.value = true
            }
            // itemSnapshotList.items holds only loaded items, without placeholders; an empty list
            // turns into null, so the observer and duplicate check are not started.
            val itemSnapshot = messagesLazyPagingItems.itemSnapshotList.items.takeIf { it.isNotEmpty() }
            itemSnapshot?.let { safeItemSnapshot ->
                val state = rememberLazyListState()
                // Keyed on the remembered list state, so ListStateObserver runs once for that
                // state instead of on every recomposition.
                LaunchedEffect(state) {
                    ListStateObserver(
                        holder = state
                    )
                }
                // keep only the first item for each id
                val distinctItems = remember(safeItemSnapshot) {
                    // Recomputed only when the snapshot changes by equality, so recompositions
                    // with the same loaded items reuse the result.
                    safeItemSnapshot.distinctBy { item -> item.id }
                }
                // Restarts whenever the paging items instance or the deduplicated list changes. It
                // compares the deduplicated count against the paging item count.
                LaunchedEffect(messagesLazyPagingItems, distinctItems) {
                    DuplicateItemCheck(
                        distinctItems,
                        messagesLazyPagingItems
                    )
                }
            }

            // This LazyColumn has no state argument, so it builds its own scroll state, separate
            // from the one given to ListStateObserver.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Rows are drawn from the paging items by index, not from distinctItems, which
                // only feeds the duplicate check.
                items(messagesLazyPagingItems.itemCount) { index ->
                    MessageItemContent(index, messagesLazyPagingItems, uiState, onMessageItemClick)
                }
            }
        } else if (uiState.value.error != null) {
            // A full-screen error with retry is shown when isEmpty reports true; retry asks Paging
            // to reload the failed load.
            if (messagesLazyPagingItems.isEmpty()) {
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    imageRes = R.drawable.ic_baly_placeholder,
                    errorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
                    texts = ErrorTexts(
                        defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
                        retry = stringResource(id = cab.snapp.driver.common.R.string.root_retry_action_title)
                    ),
                    onTryAgain = { messagesLazyPagingItems?.retry() },
                )
            } else {
                // When isEmpty reports false, the error goes to the snackbar and the full-screen
                // error view is not drawn.
                showErrorSnackbar.value = true
            }
        } else if (messagesLazyPagingItems.isEmpty() && uiState.value.error == null) {
            // Reached only when nothing is loading, no error is set, and isEmpty reports true.
            EmptyScreen(
                modifier = Modifier.fillMaxSize(),
                iconRes = cab.snapp.driver.messages.R.drawable.ic_messages_state_empty,
                message = stringResource(id = cab.snapp.driver.messages.R.string.profile_messages_list_empty),
                defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
            )
        }
    }

    /**
     * Stacks the header above the body in one column; the header reads unreadCount from the same
     * uiState that the body uses.
     */
    @Composable
    fun MessagesScreen(
        uiState: State<MessageListState>,
        onBackButtonClick: () -> Unit,
        onMessageItemClick: (NotificationCenterItem) -> Unit,
        messages: Flow<PagingData<NotificationCenterItem>>?

    ) {
        Column(
            modifier = Modifier.background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top
        ) {
            // Recomposes with uiState, so the badge tracks unreadCount from the presenter.
            MessagesHeader(uiState.value.unreadCount, onBackButtonClick)
            MessagesBody(
                uiState = uiState,
                onMessageItemClick = onMessageItemClick,
                messages = messages
            )
        }
    }

    /**
     * Entry composable: it wires presenter events, collects state and draws the screen with the
     * details container above it.
     */
    @Composable
    override fun View() {

        // The status bar color is set only when the context is an Activity, and this happens each
        // time View recomposes.
        val context = LocalContext.current
        (context as? Activity)?.setStatusBarColorRes(cab.snapp.driver.common.R.color.blueDeepDark)
        // Remembered on presenterHandler, so the lambda keeps the same instance across
        // recompositions and is rebuilt only if the handler changes.
        val onBackButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(MessageListAction.BackButtonClicked) } }
        // Also remembered on presenterHandler; each tap wraps the tapped item in
        // MessageItemClicked before sending it.
        val onMessageItemClick = remember(presenterHandler) { { item: NotificationCenterItem -> presenterHandler.handleEvent(MessageListAction.MessageItemClicked(item)) } }

        // BalyTheme supplies the theme values that MaterialTheme and ExtraColorsTheme read further
        // down.
        BalyTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED and keeps the last value otherwise.
                val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
                // Passes messagesFlow as it is at this composition; assigning the property later
                // does not by itself trigger a recomposition.
                MessagesScreen(
                    uiState = uiState,
                    onBackButtonClick = onBackButtonClick,
                    onMessageItemClick = onMessageItemClick,
                    messages = messagesFlow
                )

                // Composed after MessagesScreen inside the Box, so the details screen hosted under
                // MESSAGE_DETAILS_CONTAINER is drawn above the list and fills the same area.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = MESSAGE_DETAILS_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter
                )
            }
        }
    }

    /**
     * The attach and detach hooks do no work in this view.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
