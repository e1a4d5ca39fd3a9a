package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * All fields are nullable, and supportSubcategories may also contain null elements, so check both.
 */
data class SupportCategory(
    @AlternateName("id")
    var id: Int? = null,

    @AlternateName("title")
    var title: String? = null,

    @AlternateName("description")
    var description: String? = null,

    @AlternateName("icon_url")
    var iconUrl: String? = null,

    @AlternateName("weight")
    var weight: Int? = null,

    @AlternateName("sub_cat")
    var supportSubcategories: List<SupportSubcategory?>? = listOf()
)
