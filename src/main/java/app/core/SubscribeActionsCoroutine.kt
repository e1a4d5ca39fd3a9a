/*
 * Suspends while collecting the presenter's logged-out actions, sending each one to
 * LoggedOutActionCollector until the flow ends or the caller is cancelled.
 */
package app.core

suspend fun subscribeActions(interactor: LoggedOutPresenter) {
    interactor.loggedOutActions.collect(LoggedOutActionCollector(interactor))
}
