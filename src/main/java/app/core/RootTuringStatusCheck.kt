/*
 * Reads the current restricted-apps entity and, when its turing count is above zero, computes a
 * value from the auth token and package manager and submits it. A null entity, a count of zero or
 * less, or a null value sends nothing. Submission is launched in presenterScope, so
 * checkForTuringStatus does not wait for it.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class RootTuringStatusCheck(private val interactor: RootInteractor) {

    suspend fun checkForTuringStatus() {
        interactor.dataProvider.restrictedAppsRepository.restrictedAppsEntity.value?.let { restrictedAppEntity ->
            if (restrictedAppEntity.turing > 0) {
                val value = TuringValueCalculator(
                    interactor.accountManager.authToken.orEmpty(),
                    interactor.packageManager,
                ).getTuringValue(restrictedAppEntity.turing)
                value?.let {
                    // registerTime runs only after the send returns normally; any thrown exception
                    // goes to TuringExceptionHandler instead.
                    interactor.presenterScope.launch(TuringExceptionHandler()) {
                        interactor.dataProvider.sendTuringTestResults(it)
                        interactor.turingTimeDiff.registerTime()
                    }
                }
            }
        }
    }

    private class TuringExceptionHandler : CoroutineExceptionHandler, kotlin.coroutines.AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key,
    ) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val isDataLayerException = exception is DataLayerError
        }
    }
}
