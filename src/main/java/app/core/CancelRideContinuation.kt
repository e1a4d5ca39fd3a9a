/*
 * Cancels through the data provider, logs an analytics event, then calls cancelRide(index).
 */
package app.core

suspend fun InRideInteractor.cancelRideContinuation(
  index: Int,
) {
  val dataProvider = dataProvider

  dataProvider.cancelRide()
  sendEvent(AnalyticsEvent("cancel_ride_by_driver"))
  cancelRide(index)
}
