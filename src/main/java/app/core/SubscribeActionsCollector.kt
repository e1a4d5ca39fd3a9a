/*
 * Suspends while collecting the interactor's subcategory detail action flow, handing each action
 * to SubcategoryActionsCollector.
 */
package app.core

class SubscribeActionsCollector( private val interactor: SupportInteractor ) {
    suspend operator fun invoke() {
        interactor.supportSubcategoryDetailActions
            .collect(SubcategoryActionsCollector(interactor))
    }
}
