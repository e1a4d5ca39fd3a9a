package app.core

/**
 * Throws ClassCastException when dataProvider is not an OnlineDataProvider.
 */
suspend fun InRideOfferInteractor.checkBikerInRide() {
    (dataProvider as OnlineDataProvider).checkBikerIsInRide()
}
