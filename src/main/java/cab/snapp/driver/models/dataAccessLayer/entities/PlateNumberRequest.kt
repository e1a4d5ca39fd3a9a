/*
 * Request body for a plate number, serialized under the same JSON keys that
 * PartialPlateNumberResponse reads.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * The four parts are nullable and start as null, but type is a non-null Int that is 0 unless set.
 */
data class PlateNumberRequest(
        @field:SerializedName("part_a") var partA: Int? = null,
        @field:SerializedName("character") var character: Int? = null,
        @field:SerializedName("part_b") var partB: Int? = null,
        @field:SerializedName("iran_id") var iranId: Int? = null,
        @field:SerializedName("type") var type: Int = 0
) {
    override fun toString(): String {
        return "PlateNumberRequest(" +
                "partA=$partA, " +
                "character=$character, " +
                "partB=$partB, " +
                "iranId=$iranId, " +
                "type=$type" +
                ")"
    }
}
