package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Uses the same field names as PartialPlateNumberResponse. type can never be null and is 0 when
 * not set.
 */
data class PlateNumberRequest(
        @field:AlternateName("part_a") var partA: Int? = null,
        @field:AlternateName("character") var character: Int? = null,
        @field:AlternateName("part_b") var partB: Int? = null,
        @field:AlternateName("iran_id") var iranId: Int? = null,
        @field:AlternateName("type") var type: Int = 0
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
