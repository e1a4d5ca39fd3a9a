/*
 * Turns the map module's Rx event stream into a coroutine flow, keeps only MapEvent items, and
 * hands each one to MapEventCollector until the flow ends.
 */
package app.core

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asFlow

internal class DesiredDestinationMapEventsLambda(
    private val interactor: DesiredDestinationMainInteractor
) : suspend () -> Unit {

    override suspend fun invoke() {
        interactor.mapModule.eventsObservable
            .asFlow()
            .filterIsInstance<MapEvent>()
            .collect(MapEventCollector(interactor))
    }
}
