package app.core

internal class DesiredDestinationMapEventsLambda(
    private val interactor: DesiredDestinationMainInteractor
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Suspends for as long as the map event stream stays open.
        interactor.mapModule.eventsObservable
            .asFlow()
            .collect(MapEventCollector(interactor))
    }
}
