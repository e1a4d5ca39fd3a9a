package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [DesireDestinationAction]s and delegates handling to [DashboardInteractor].
 *
 * Execution order by action type:
 * - [DesireDestinationAction.AttachMain] → hide header/footer, then attach main screen
 * - [DesireDestinationAction.UpdateLocation] → update map marker and zoom
 */
class DesireDestinationActionsCollector(private val interactor: DashboardInteractor) {

    /**
     * Starts collecting [DesireDestinationAction]s from the interactor's flow and routes them to the
     * appropriate interactor handler based on the action type.
     *
     * This suspends indefinitely until the collection is cancelled.
     */
    suspend fun collect() {
        // The collector is created fresh for each call and handles one action at a time. A slow
        // handler therefore delays every later action, and the call returns only when the flow
        // completes.
        interactor.desireDestinationButtonActions.collect(DesireDestinationActionEmitter(interactor))
    }

    /**
     * A [FlowCollector] that delegates each emitted [DesireDestinationAction] to the [interactor].
     */
    class DesireDestinationActionEmitter(private val interactor: DashboardInteractor) :
        FlowCollector<DesiredDestinationButtonAction> {

        /**
         * Routes [value] to the corresponding [DashboardInteractor] method.
         *
         * - [DesireDestinationAction.AttachMain]: hides header/footer views then opens main desire screen
         * - [DesireDestinationAction.UpdateLocation]: updates the map marker and camera zoom
         *
         * @param value The action emitted from the interactor flow.
         */
        override suspend fun emit(value: DesiredDestinationButtonAction) = when (value) {
            DesiredDestinationButtonAction.OpenDesiredDestination -> {
                // The header and footer are hidden before the main screen is attached. Swapping
                // these two calls would attach it while those views are still shown.
                interactor.handleStateHideHeaderFooterViews()
                interactor.router.attachDesiredDestinationMain()
            }
            is DesiredDestinationButtonAction.UpdatePin -> interactor.updateDesiredDestinationMapMarkerAndZoom(value.location)
        }
    }
}
