/*
 * Suspends while it emits the given navigation into the presenter's navigation flow.
 */
package app.core

import cab.snapp.call.units.call.Navigate

suspend fun navigateTo(linterator: InCallPresenter,  navigate: Navigate) {
    linterator.navigationFlow.emit(navigate)
}
