/*
 * Passes each subcategory it receives into the submit-ticket interactor's state via
 * SupportSubcategoryStateMapper with argument 2; unlike the detail collector, it loads nothing and
 * ignores the subcategory type.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies a newly selected subcategory to the [SupportSubmitTicketInteractor] state.
 */
class SubmitTicketSubcategoryCollector(
    private val interactor: SupportSubmitTicketInteractor,
) : FlowCollector<SupportSubcategory> {
    override suspend fun emit(value: SupportSubcategory) {
        interactor.state.update(SupportSubcategoryStateMapper(value, 2))
    }
}
