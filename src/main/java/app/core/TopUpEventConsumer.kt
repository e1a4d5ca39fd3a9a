package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes the top-up screen's events (sent by TopUpScreenHolder) to the interactor. The FAQ and
 * explanation events (OnRefresh, OnLoaded, OnEmpty) have no screen in this unit and are ignored.
 */
class TopUpEventConsumer(private val interactor: TopUpPresenter) : FlowCollector<TabEvent> {
    override suspend fun emit(value: TabEvent) {
        when (value) {
            TabEvent.OnBackPressed -> interactor.onCloseClicked()
            is TabEvent.OnTabSelected -> interactor.onTabSelected(value.tabPosition)
            is TabEvent.SubmitClick -> interactor.onSubmitButtonClicks(value.tabPosition, value.amount, value.provider)
            TabEvent.OnDismiss -> interactor.toastInfoShown()
            TabEvent.OnRetryClick -> interactor.toastSuccessShown()
            TabEvent.OnError -> interactor.toastErrorShown()
            TabEvent.OnRefresh, TabEvent.OnLoaded, TabEvent.OnEmpty -> Unit
        }
    }
}
