/*
 * Gson-mapped response holding the categories list, which stays null when the JSON lacks it.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import com.google.gson.annotations.SerializedName

data class SupportCategoryResponse(
    @SerializedName("categories")
    var categories: List<SupportCategory>? = null
) : BaseResponse()
