/*
 * Collects the interactor's petrol actions, handing each one and the caller's scope to a
 * PetrolActionsCollector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class HandlePetrolActionsContinuation(private val interactor: UserInformationInteractor) {
    suspend operator fun invoke(it: CoroutineScope) {
        interactor.petrolActions.collect(PetrolActionsCollector(interactor, it))
    }
}
