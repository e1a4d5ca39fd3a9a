package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

// Coroutine body run when a search result item is clicked; publishes the chosen subcategory.
public final class SearchResultClickContinuation(
  private val interactor: SupportSearchCategoryPresenter,
  private val subcategory: SupportSubcategory,
) {
  /**
   * Publishes the clicked subcategory; emit may suspend, so this runs inside a coroutine.
   */
  public suspend fun invokeSuspend() {
    interactor.selectedSupportSubcategorySubject.emit(subcategory)
  }
}
