/*
 * Invoking this suspends while it emits the close action to the interactor's financialActions.
 */
package app.core

import cab.snapp.driver.financial.units.financial.publics.FinancialActions

class FinancialCloseClickCoroutine(
    private val interactor: FinancialInteractor,
) {

    suspend operator fun invoke() {
        interactor.financialActions.emit(value = FinancialActions.ACTION_CLOSE)
    }
}
