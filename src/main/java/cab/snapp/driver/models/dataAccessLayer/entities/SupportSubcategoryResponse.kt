/*
 * Wraps a page of support subcategories together with server error fields, which Gson decodes from
 * sub_cats, err, err_msg, page and page_size on top of BaseResponse.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class SupportSubcategoryResponse(

    @SerializedName("sub_cats")
    var subCategories: List<SupportSubcategory>? = null,

    @SerializedName("err")
    var error: Int? = null,

    @SerializedName("err_msg")
    var errMsg: String? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("page_size")
    var pageSize: Int? = null
) : BaseResponse()
