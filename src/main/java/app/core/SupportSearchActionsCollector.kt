package app.core

import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * The search list's actions. The first commit names this class SupportActionsCollector too, as the
 * support message's collector is named; it is renamed here so that both build.
 */
class SupportSearchActionsCollector(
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
                else -> Unit
            }
        }
    }
}
