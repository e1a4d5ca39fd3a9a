/*
 * Feeds the presenter's supportMessageActions into a new SupportMessageActionCollector, suspending
 * until that flow completes.
 */
package app.core

class SupportMessageActionSubscription(private val interactor: BanningPresenter) {
    internal suspend fun subscribe() {
        interactor.supportMessageActions.collect(SupportMessageActionCollector(interactor))
    }
}
