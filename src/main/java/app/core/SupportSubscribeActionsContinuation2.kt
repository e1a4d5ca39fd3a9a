/*
 * Suspends while collecting supportMessageActions, handing each action to a
 * SupportActionsCollector.
 */
package app.core

suspend fun SupportInteractor.collectSupportMessageActions() {
    supportMessageActions.collect(SupportActionsCollector(this))
}
