package app.core

/**
 * Collects [SupportSubmitTicketInteractor.selectedSubcategory] and hands every emitted
 * subcategory to a [SubmitTicketSubcategoryCollector]. The collection never completes.
 */
suspend fun SupportSubmitTicketInteractor.collectSelectedSubcategory() {
    // Each call builds a fresh collector bound to this interactor.
    selectedSubcategory.collect(SubmitTicketSubcategoryCollector(this))
}
