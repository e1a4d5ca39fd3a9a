package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies a newly selected subcategory to the [SupportSubcategoryDetailInteractor] state,
 * updates the state according to the subcategory type and then loads the subcategory details.
 */
class SubcategoryDetailCollector(
    private val interactor: SupportSubcategoryDetailInteractor,
) : FlowCollector<SupportSubcategory> {
    override suspend fun emit(value: SupportSubcategory) {
        // The mapper update runs first, so the type reducer applies on top of the new subcategory.
        interactor.state.update(SupportSubcategoryStateMapper(value, 1))
        // Types other than 1, 4 and 2 keep only the mapper state.
        when (value.type) {
            1 -> interactor.state.update(SubcategoryDetailStateReducer(8))
            4 -> interactor.state.update(SubcategoryDetailStateReducer(9))
            2 -> interactor.state.update(SubcategoryDetailStateReducer(10))
        }
        // Details load only after both updates.
        interactor.getSubcategoryDetailsData(value)
    }
}
