/*
 * Submits an IBAN through the interactor's data provider and publishes the outcome in the
 * interactor's state: a DataLayerError gives ErrorState code 7, any other failure code 8, and
 * success sets the provider's waiting flag before publishing Success(21).
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class IbanSubmitCoroutine(private val interactor: IbanInteractor, private val iban: IbanEntity) {

    suspend operator fun invoke() {
        // runCatching catches whatever updateIbanInformation throws, so a failed submit becomes an
        // error state instead of an exception from invoke().
        val result = runCatching {
            interactor.dataProvider.updateIbanInformation(iban)
        }
        // check if catching get failed
        result.exceptionOrNull()?.let { throwable ->
            when (throwable) {
                is DataLayerError -> interactor.state.update(ErrorState(throwable, 7))
                else -> interactor.state.update(ErrorState(throwable, 8))
            }
        }
        // check if catching get success
        result.onSuccess { response ->
            interactor.dataProvider.setInWaitingState(true)
            // The waiting flag is already set when Success(21) is published.
            interactor.state.update(Success(21))
        }
    }
}
