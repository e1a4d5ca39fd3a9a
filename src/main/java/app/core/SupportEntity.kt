/*
 * Groups support categories and FAQ subcategories into one value; either list may be null.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

data class SupportEntity(
    var categories: List<SupportCategory>? = null,
    var faqs: List<SupportSubcategory>? = null,
)
