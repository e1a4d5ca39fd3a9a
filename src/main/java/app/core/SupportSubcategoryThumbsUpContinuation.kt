package app.core

import cab.snapp.driver.network.models.DataLayerError

/**
 * Sends a positive feedback for the selected subcategory and updates the state with the outcome.
 */
suspend fun SupportSubcategoryDetailInteractor.sendThumbsUpFeedback() {
    // Returns silently when no subcategory is selected or it has no id, so nothing is sent.
    val subcategory = selectedSubcategory.lastValue() ?: return
    val id = subcategory.id ?: return
    val feedbackId = id.toInt()
    runCatching { dataProvider.sendFeedback(feedbackId, true) }
        .onSuccess { state.update(SupportStateUpdate(12)) }
        .onFailure { error ->
            if (error !is DataLayerError) throw error
            (error as? DataLayerError)?.let { state.update(ErrorStateUpdate(it, 4)) }
        }
}
