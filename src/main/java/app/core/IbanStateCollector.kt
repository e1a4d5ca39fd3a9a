/*
 * Enables the interactor's tab only when the emitted IBAN entity is not in its waiting state.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class IbanStateCollector(private val interactor: BankAccountsInteractor) : FlowCollector<IbanEntity> {
  override suspend fun emit(value: IbanEntity) {
      if (value.isInWaitingState)
          interactor.enableTab(false)
      else interactor.enableTab(true)
  }
}
