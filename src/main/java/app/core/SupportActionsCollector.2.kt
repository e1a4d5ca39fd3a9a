package app.core

import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions
import kotlinx.coroutines.flow.FlowCollector

class SupportActionsCollector(
    private val interactor: SupportInteractor
) {
    /**
     * Suspends for as long as the action flow keeps emitting. Every action is handled in turn by
     * one ActionsEmitter using the same interactor.
     */
    suspend fun collectActions() {
        interactor.supportSearchCategoryListActions.collect(ActionsEmitter(interactor))
    }

    class ActionsEmitter(
        private val interactor: SupportInteractor
    ) : FlowCollector<SupportSearchCategoryListActions> {

        override suspend fun emit(value: SupportSearchCategoryListActions) {
            when (value) {
                SupportSearchCategoryListActions.NAVIGATE_BACK -> interactor.router.detachSearchCategoryList()
            }
        }
    }
}
