/*
 * Gson-mapped response holding optional banning records, which can be looked up by type.
 */
package app.core

import com.google.gson.annotations.SerializedName
import cab.snapp.driver.banning.models.BanningType

data class BanningRecordsResponse(
    @SerializedName(value = "banning_records")
    val banningRecordsList: List<BanningRecordItem>? = null
) : BaseResponse() {
    /**
     * Returns the first matching record, or null if the list is missing or has no record of that
     * type.
     */
    fun getBanningRecordItem(type: BanningType): BanningRecordItem? = banningRecordsList?.find { it.deactivationType == type }
}
