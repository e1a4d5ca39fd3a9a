package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

/**
 * One page of subcategories. subCategories may be null, and err with err_msg reports a failure.
 */
data class SupportSubcategoryResponse(

    @AlternateName("sub_cats")
    var subCategories: List<SupportSubcategory>? = null,

    @AlternateName("err")
    var error: Int? = null,

    @AlternateName("err_msg")
    var errMsg: String? = null,

    @AlternateName("page")
    var page: Int? = null,

    @AlternateName("page_size")
    var pageSize: Int? = null
) : BaseResponse()
