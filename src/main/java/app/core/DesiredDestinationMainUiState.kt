/*
 * Immutable state for the main desired-destination screen. Its flags choose which views and
 * dialogs show, mainButtonState starts at DestinationPinState, and errorMessage stays null until
 * an error is set. @Stable lets Compose treat equal instances as unchanged.
 */
package app.core

import androidx.compose.runtime.Stable

@Stable
data class DesiredDestinationMainUiState(
    val showMyLocationView: Boolean = false,
    val showLoadingView: Boolean = false,
    val showDeleteView: Boolean = false,
    val mainButtonState: DesiredDestinationState = DesiredDestinationState.DestinationPinState,
    val favoritePlaceList: List<DesiredPlaceResponse> = emptyList(),
    val desiredRideLimitExceededDialog: DialogState = DialogState(),
    val favoritePlaceLimitExceededDialog: DialogState = DialogState(),
    val showConfirmedSavingFavoritePlaceDialog: Boolean = false,
    val showConfirmedRemovingFavoritePlaceDialog: Boolean = false,
    val showGetFavoritePlaceNameDialog: Boolean = false,
    val errorMessage: String? = null
)
