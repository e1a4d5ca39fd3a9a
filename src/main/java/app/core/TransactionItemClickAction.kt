/*
 * Attaches the clicked transaction to the selected subcategory and emits that same object again,
 * so collectors of selectedSubcategory receive it with relationValue filled in.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

class TransactionItemClickAction constructor(
    private val interactor: TransactionHistoryListInteractor,
    private val transaction: Transaction
) {
    suspend operator fun invoke() {
        val subcategory: SupportSubcategory? = interactor.selectedSubcategory.lastValue()

        // Returns without emitting when nothing is selected; otherwise relationValue is set.
        subcategory?.apply { relationValue = transaction } ?: return

        // The emitted instance is the one changed by apply above, not a copy.
        interactor.selectedSubcategory.emit(subcategory)
    }
}
