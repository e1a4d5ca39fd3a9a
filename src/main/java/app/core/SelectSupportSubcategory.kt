/*
 * Publishes the chosen subcategory through the interactor's selected-subcategory subject.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

suspend fun SupportSubcategoryInteractor.selectSupportSubcategory(subcategory: SupportSubcategory) {
    selectedSupportSubcategorySubject.emit(subcategory)
}
