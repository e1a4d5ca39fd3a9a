/*
 * Function object that turns a subcategory UI state into a copy built with the stored support
 * category.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory

private class CategoryStateUpdater(
    private val category: SupportCategory,
) : (SupportSubcategoryUiState) -> SupportSubcategoryUiState {
    override fun invoke(uiState: SupportSubcategoryUiState) = uiState.copy(category)
}
