/*
 * Emits the clicked support category into the interactor's selectedCategory stream.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory

private suspend fun SupportInteractor.supportCategoryClickCoroutine(category: SupportCategory) {
    selectedCategory.emit(category)
}
