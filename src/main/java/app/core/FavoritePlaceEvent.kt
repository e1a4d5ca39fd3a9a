package app.core

/**
 * Sealed, so a when over these events can be exhaustive; events without a payload are singleton
 * objects.
 */
sealed class FavoritePlaceEvent {
    object OnAddButtonClicked : FavoritePlaceEvent()
    object OnBackButtonClicked : FavoritePlaceEvent()
    object OnCloseButtonClicked : FavoritePlaceEvent()
    object OnDeleteButtonClicked : FavoritePlaceEvent()
    object OnEditButtonClicked : FavoritePlaceEvent()
    object OnEmptyStateButtonClicked : FavoritePlaceEvent()
    /**
     * Equality follows the wrapped response, and because the property is var it can be reassigned
     * after creation.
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
}
