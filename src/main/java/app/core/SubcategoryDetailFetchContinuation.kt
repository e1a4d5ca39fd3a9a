package app.core

/**
 * Collects [SupportSubcategoryDetailInteractor.selectedSubcategory] and hands every emitted
 * subcategory to a [SubcategoryDetailCollector]. The collection never completes.
 */
suspend fun SupportSubcategoryDetailInteractor.fetchSubCategoryDetailData() {
    // Suspends the calling coroutine for as long as the flow keeps emitting.
    selectedSubcategory.collect(SubcategoryDetailCollector(this))
}
