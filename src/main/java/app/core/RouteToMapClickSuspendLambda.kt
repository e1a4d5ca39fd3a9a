/*
 * Emits an in-call map state flagged true into the presenter's bridge event collector.
 */
package app.core

suspend fun handleRouteToMapClick(
    inCallPresenter: InCallPresenter
) {
    inCallPresenter.callBridgeEventCollector.emit(InCallState.OnInCallMapState(true))
}
