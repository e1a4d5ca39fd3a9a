/*
 * Defines the closed set of user and lifecycle events that the favorite-place screens pass to
 * their handlers. Events without data are singleton objects and are compared by identity. Events
 * that carry a clicked place, a typed name or a location are data classes, so they are compared by
 * their fields. Because the class is sealed, a `when` used as an expression must cover every
 * subtype, so adding an event makes each such `when` handle it.
 */
package app.core

sealed class FavoritePlaceEvent {
    object OnAddButtonClicked : FavoritePlaceEvent()
    object OnBackButtonClicked : FavoritePlaceEvent()
    object OnCloseButtonClicked : FavoritePlaceEvent()
    object OnDeleteButtonClicked : FavoritePlaceEvent()
    object OnEditButtonClicked : FavoritePlaceEvent()
    object OnEmptyStateButtonClicked : FavoritePlaceEvent()
    /**
     * The property is a var, so equals and hashCode follow its current value, and changing it
     * after the event is stored in a hashed collection breaks lookups.
     */
    data class OnFavoriteItemClicked(var favoritePlaceItem: DesiredPlaceResponse) :
        FavoritePlaceEvent()
    object OnFavoriteListRefreshed : FavoritePlaceEvent()
    object OnGetFavoritePlaceNameDialogCancelButtonClicked : FavoritePlaceEvent()
    object OnGetFavoritePlaceNameDialogDismissed : FavoritePlaceEvent()
    object OnGetFavoritePlaceNameDialogShown : FavoritePlaceEvent()
    data class OnGetFavoritePlaceNameDialogConfirmButtonClicked(val placeName: String) :
        FavoritePlaceEvent()
    object OnRetryButtonClicked : FavoritePlaceEvent()
    object OnSaveButtonClicked : FavoritePlaceEvent()
    object OnScreenAttached : FavoritePlaceEvent()
    object OnScreenDetached : FavoritePlaceEvent()
    object OnSearchButtonClicked : FavoritePlaceEvent()
    object OnViewCreated : FavoritePlaceEvent()

    // Events of the desired-destination screen body and its dialogs, handled by
    // DesiredDestinationMainInteractor.
    object BackClicked : FavoritePlaceEvent()
    object ConfirmedRemovingDialogCloseButtonClicked : FavoritePlaceEvent()
    object ConfirmedRemovingDialogConfirmButtonClicked : FavoritePlaceEvent()
    object ConfirmedSavingDialogCloseButtonClicked : FavoritePlaceEvent()
    object ConfirmedSavingDialogConfirmButtonClicked : FavoritePlaceEvent()
    object DesiredRideLimitDialogConfirmButtonClicked : FavoritePlaceEvent()
    /**
     * Unlike OnFavoriteItemClicked, the item here may be null, so handlers must cope with a
     * missing place.
     */
    data class FavoriteItemClicked(val item: DesiredPlaceResponse?) : FavoritePlaceEvent()
    object FavoriteItemLongClicked : FavoritePlaceEvent()
    object FavoritePlaceItemAddClicked : FavoritePlaceEvent()
    object FavoritePlaceLimitDialogConfirmButtonClicked : FavoritePlaceEvent()
    object GetFavoritePlaceNameDialogCloseButtonClicked : FavoritePlaceEvent()
    data class GetFavoritePlaceNameDialogConfirmButtonClicked(val name: String) : FavoritePlaceEvent()
    data class MainButtonEnabledDesiredDestinationClicked(val location: String?) : FavoritePlaceEvent()
    object MainButtonFavoritePlaceClicked : FavoritePlaceEvent()
    object MapClicked : FavoritePlaceEvent()
    object MyLocationClicked : FavoritePlaceEvent()
    object ToastShown : FavoritePlaceEvent()
}
