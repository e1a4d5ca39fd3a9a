/*
 * Action that, when invoked, emits its subcategory into the interactor's selected-subcategory
 * flow, suspending until emit returns.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

class FaqItemClickedAction(
    private val interactor: SupportInteractor,
    private val subcategory: SupportSubcategory
) {

    suspend operator fun invoke() {
        interactor.selectedSupportSubcategorySubject.emit(subcategory)
    }
}
