package app.core

suspend fun subscribeActions(interactor: LoggedOutInteractor) {
    // Suspends until the flow completes, handling actions in emission order.
    interactor.loggedOutActions.collect(ActionCollector(interactor))
}
