/*
 * Sends negative feedback for the subcategory last selected on the interactor and records the
 * outcome in the interactor's state.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.network.models.DataLayerError

class ThumbsDownClickAction constructor(private val interactor: SupportSubcategoryDetailInteractor) {
    suspend operator fun invoke() {
        val subcategory: SupportSubcategory? = interactor.selectedSubcategory.lastValue()

        // With no selection or a null id, nothing is sent and state is left unchanged.
        val id = subcategory?.id ?: return

        runCatching {
            interactor.dataProvider.sendFeedback(id, false)
        }.onSuccess {
            interactor.state.update(FeedbackStateReducer())
        }.onFailure { throwable ->
            if (throwable is DataLayerError) {
                interactor.state.update(ErrorStateReducer(throwable))
            }
        }
    }
}
