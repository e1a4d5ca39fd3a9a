/*
 * Launches a coroutine that collects profile updates and copies each entity's wallet balance and
 * credit into the UI state; upstream errors end collection silently.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun CoroutineScope.loadUserInfoDataJob(
    interactor: ProfileInteractor
) = launch {
    (interactor.dataProvider as ProfileDataProvider)
        .profile
        .catch {
            // do nothing
        }
        .collect { entity ->
            interactor.uiState.update {
                // A null model stays null.
                it.copy(
                    model = it.model?.copy(walletBalance = entity.walletBalance),
                    creditData = entity.credit
                )
            }
        }
}
