package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

/**
 * Sealed class representing user intents for the support subcategory screen.
 */
sealed class SupportSubcategoryIntent {
    /**
     * Intent to fetch support subcategories by relation.
     * @property relation The relation of the subcategories to fetch.
     */
    data class FetchSubcategoriesByRelation(val relation: Int, val pair: Pair<String, Any>) : SupportSubcategoryIntent()

    /**
     * Retry carries no relation, so it depends on whatever fetch parameters the handler already
     * holds.
     */
    object RetryFetchIntent : SupportSubcategoryIntent()

    /**
     * Intent to handle selection of a support subcategory item by the user.
     * @property supportSubcategory The selected subcategory item.
     */
    data class SubcategoryItemSelected(val supportSubcategory: SupportSubcategory) : SupportSubcategoryIntent()

    /**
     * This is a singleton with no payload, so every use is the same instance.
     */
    object ClearSubcategoriesIntent : SupportSubcategoryIntent()

    /**
     * This is also a payload-free singleton, distinct from clearing the fetched subcategories.
     */
    object ResetSelectionIntent : SupportSubcategoryIntent()

    // Sent by the subcategory screen: close, and the two toasts shown once.
    object CloseClick : SupportSubcategoryIntent()

    object ResetEmptySubcategoryToast : SupportSubcategoryIntent()

    object ResetSubCategoriesErrorToast : SupportSubcategoryIntent()
}
