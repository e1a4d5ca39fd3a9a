package app.core

/**
 * What the desired-destination screen's bottom area shows: the main button under the map pin, or
 * the favorite places list.
 */
enum class DesiredDestinationState {
    DestinationPinState,
    FavoritePlacesState,
}
