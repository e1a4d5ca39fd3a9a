/*
 * Gson-mapped plate number response that uses the same snake_case JSON keys as PlateNumberRequest
 * and turns into a PartialPlateNumber through toModel.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class PartialPlateNumberResponse(
        @field:SerializedName("part_a") var partA: Int? = null,
        @field:SerializedName("character") var character: Int? = null,
        @field:SerializedName("part_b") var partB: Int? = null,
        @field:SerializedName("iran_id") var iranId: Int? = null,
        @field:SerializedName("type") var type: Int = 0
) : BaseResponse() {

    /**
     * Copies the fields in constructor order; type is a non-null Int here, 0 by default, while the
     * model's type may be null.
     */
    fun toModel(): PartialPlateNumber {
        return PartialPlateNumber(partA, character, partB, iranId, type)
    }

    override fun toString(): String {
        return "PartialPlateNumberResponse(" +
                "partA=$partA, " +
                "character=$character, " +
                "partB=$partB, " +
                "iranId=$iranId, " +
                "type=$type" +
                ")"
    }
}
