/*
 * Renders the desired-destination screen in Compose from the presenter's UI state and turns user
 * actions into FavoritePlaceEvent values sent back to the presenter. The view collects the state
 * flow once per composition and reads every field from that one snapshot. Inside one Box it draws
 * the map body first, then the dialogs and an error snackbar, each shown or hidden by its own
 * flag. The view only maps state fields to parameters and clicks to events, and it keeps no state
 * of its own.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DesiredDestinationScreenView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<DesiredDestinationMainUiState, FavoritePlaceEvent>
) : DesiredDestinationMainInteractor.MainViewContract, ComposeViewConstructor {
    /**
     * The view acts as its own compose constructor, so the getter returns this rather than a
     * separate object.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {

        // Collecting with the lifecycle stops updates while the owner is below the started state,
        // so the screen recomposes only from state that arrives while it is visible.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        val state = uiState.value
        // Keyed on presenterHandler, this lambda is kept across recompositions and rebuilt only
        // when a different handler is passed, so every callback below forwards to the current
        // handler.
        val send: (FavoritePlaceEvent) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(it) } }

        BalyTheme {
            // Box children stack in declaration order, so the dialogs and snackbar declared after
            // the body draw above it; the body is disabled whenever showLoadingView is set.
            Box(modifier = Modifier.fillMaxSize()) {
                // Map clicks only matter in delete mode, so the body is clickable only then.
                DesiredDestinationBody(
                    isEnabled = !state.showLoadingView,
                    mainButtonState = state.mainButtonState,
                    favoritePlaceList = state.favoritePlaceList,
                    isClickable = state.showDeleteView,
                    onPinClicked = {},
                    onMyLocationClicked = { send(FavoritePlaceEvent.MyLocationClicked) },
                    onBackClicked = { send(FavoritePlaceEvent.BackClicked) },
                    onFavoriteItemClicked = { send(FavoritePlaceEvent.FavoriteItemClicked(it)) },
                    onFavoriteItemLongedClicked = { send(FavoritePlaceEvent.FavoriteItemLongClicked) },
                    onFavoritePlaceItemAddClicked = { send(FavoritePlaceEvent.FavoritePlaceItemAddClicked) },
                    onMainButtonFavoritePlaceClicked = { send(FavoritePlaceEvent.MainButtonFavoritePlaceClicked) },
                    // The interactor takes the map center when no location comes with the click.
                    onMainButtonEnabledDesiredDestinationClicked = {
                        send(FavoritePlaceEvent.MainButtonEnabledDesiredDestinationClicked(null))
                    },
                    onMapClicked = { send(FavoritePlaceEvent.MapClicked) }
                )
                // Each dialog takes its visibility from a state flag, so after a close or confirm
                // event it stays on screen until a newer state clears that flag.
                ConfirmedSavingFavoritePlaceDialog(
                    visible = state.showConfirmedSavingFavoritePlaceDialog,
                    onCloseButtonClicked = { send(FavoritePlaceEvent.ConfirmedSavingDialogCloseButtonClicked) },
                    onConfirmButtonClicked = { send(FavoritePlaceEvent.ConfirmedSavingDialogConfirmButtonClicked) }
                )
                // ConfirmedRemovingFavoritePlaceDialog is a Java composable, so the composer is passed
                // by hand.
                RemoveFavoritePlaceDialogs.ConfirmedRemovingFavoritePlaceDialog(
                    state.showConfirmedRemovingFavoritePlaceDialog,
                    { send(FavoritePlaceEvent.ConfirmedRemovingDialogConfirmButtonClicked) },
                    { send(FavoritePlaceEvent.ConfirmedRemovingDialogCloseButtonClicked) },
                    currentComposer,
                    0
                )
                // Only isVisible is read from the ride-limit dialog state; no message is passed to
                // this dialog.
                DesiredDestinationRideLimitationDialog(
                    visible = state.desiredRideLimitExceededDialog.isVisible,
                    onConfirmClicked = { send(FavoritePlaceEvent.DesiredRideLimitDialogConfirmButtonClicked) }
                )
                // A null message becomes an empty string through orEmpty, so this dialog always
                // receives a non-null string.
                FavoritePlaceLimitationDialog(
                    isVisible = state.favoritePlaceLimitExceededDialog.isVisible,
                    message = state.favoritePlaceLimitExceededDialog.message.orEmpty(),
                    onConfirmClicked = { send(FavoritePlaceEvent.FavoritePlaceLimitDialogConfirmButtonClicked) }
                )
                // This dialog reads the same showLoadingView flag that disables the body, so both
                // show loading together; the confirm callback forwards the dialog's value inside
                // the event.
                GetFavoritePlaceNameDialog(
                    isVisible = state.showGetFavoritePlaceNameDialog,
                    isLoading = state.showLoadingView,
                    onDismissed = { send(FavoritePlaceEvent.GetFavoritePlaceNameDialogCloseButtonClicked) },
                    onGetButtonClicked = { send(FavoritePlaceEvent.GetFavoritePlaceNameDialogConfirmButtonClicked(it)) }
                )
                // The message stays until the snackbar reports it was shown.
                state.errorMessage?.let { message ->
                    SnackbarInApp(
                        message = message,
                        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                        onShown = { send(FavoritePlaceEvent.ToastShown) }
                    )
                }
            }
        }
    }
}
