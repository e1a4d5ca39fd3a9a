/*
 * Collects the interactor's selected support subject flow and, for each emitted category, null
 * included, updates the interactor's state with a CategoryStateUpdater built from it; invoke
 * suspends until the flow completes.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSubjectCollector(
    private val interactor: SupportSubcategoryInteractor,
) {
    suspend operator fun invoke() = interactor.selectedSupportSubject
        .collect(StateUpdater(interactor = interactor))

    internal class StateUpdater(
        private val interactor: SupportSubcategoryInteractor
    ) : FlowCollector<SupportCategory?> {
        override suspend fun emit(value: SupportCategory?) {
            value.let {
                interactor.state.update(
                    CategoryStateUpdater(category = it)
                )
            }
        }
    }
}
