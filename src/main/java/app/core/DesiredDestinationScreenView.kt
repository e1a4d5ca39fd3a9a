package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * This view holds no state of its own. Every user action becomes a FavoritePlaceEvent sent to the
 * presenter handler, and the screen shows whatever uiState that handler emits.
 */
class DesiredDestinationScreenView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<DesiredDestinationMainUiState, FavoritePlaceEvent>
) : CustomDialogView, DesiredDestinationMainInteractor.MainViewContract {

    @Composable
    override fun View() {

        // Collection pauses while the lifecycle is below STARTED, so no updates arrive in the
        // background. The last collected value is still shown when the screen resumes.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Callbacks are remembered per presenter handler so they keep their identity across recompositions
        BalyTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                // Reading uiState.value here ties recomposition of the screen to each new state
                // the handler emits.
                DesiredDestinationScreen(
                    state = uiState.value,
                    onSelectId = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.SelectNId
                            )
                        }
                    },
                    onPlacesBannerClick = remember(presenterHandler) { { presenterHandler.sendEvent(FavoritePlaceEvent.Click) } },
                    onSearchTextFieldClick = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.OpenSearchPlaces
                            )
                        }
                    },
                    onPlacesItemViewDeleteClicked = remember(presenterHandler) {
                        {
                            // Only this callback and the show-on-map one forward an argument. Here
                            // the value passed by the screen becomes the DeletePlaceIconClick
                            // payload.
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.DeletePlaceIconClick(it)
                            )
                        }
                    },
                    onPlacesItemViewClick = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.PlaceItemClick
                            )
                        }
                    },
                    onPlacesItemViewEnroute = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.EnrouteClick
                            )
                        }
                    },
                    onPlacesItemViewEdit = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.EditClick
                            )
                        }
                    },
                    onPlacesItemViewDisable = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.DisableClick
                            )
                        }
                    },
                    onPlacesItemViewSwitch = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.SwitchClick
                            )
                        }
                    },
                    onSetTripAction = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(
                                FavoritePlaceEvent.TripAction
                            )
                        }
                    },
                    onClearTextField = remember(presenterHandler) { { presenterHandler.sendEvent(FavoritePlaceEvent.ClearText) } },
                    onAddPlaceBoxClean = remember(presenterHandler) { { presenterHandler.sendEvent(FavoritePlaceEvent.CleanNids) } },
                    onShowOnMapClicked = remember(presenterHandler) { { sTitle -> presenterHandler.sendEvent(FavoritePlaceEvent.ShowOnMapClicked(sTitle)) } },
                    onViewLineScreenButtonClicked = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(FavoritePlaceEvent.ViewLineScreenButtonClicked)
                        }
                    },
                    onAddToDesiredButtonClicked = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(FavoritePlaceEvent.AddToDesiredButtonClicked)
                        }
                    },
                    onDisableDesiredButtonClicked = remember(presenterHandler) {
                        {
                            // The disable button maps to DisableToDesiredButtonClicked, a name
                            // unlike the callback's.
                            presenterHandler.sendEvent(FavoritePlaceEvent.DisableToDesiredButtonClicked)
                        }
                    },
                    onLastPlaceBackIconClick = remember(presenterHandler) {
                        {
                            // The back icon on the last place sends
                            // LastPlaceRemoveFromDesiredList, not a navigation event.
                            presenterHandler.sendEvent(FavoritePlaceEvent.LastPlaceRemoveFromDesiredList)
                        }
                    },
                    onLastPlaceViewLineClicked = remember(presenterHandler) {
                        {
                            presenterHandler.sendEvent(FavoritePlaceEvent.LastPlaceViewLineClicked)
                        }
                    }
                )

            }
        }
    }
}
