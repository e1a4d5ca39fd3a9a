/*
 * Suspending presenter extension; it casts dataProvider to OnlineDataProvider, so other providers
 * throw ClassCastException.
 */
package app.core

suspend fun InRideOfferPresenter.checkBikerInRide() {
    (dataProvider as OnlineDataProvider).checkBikerIsInRide()
}
