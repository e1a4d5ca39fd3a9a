/*
 * Plain model of a plate number split into partA, character, partB, iranId and type, each a
 * nullable Int left null by default.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class PartialPlateNumber(
        var partA: Int? = null,
        var character: Int? = null,
        var partB: Int? = null,
        var iranId: Int? = null,
        var type: Int? = null
) {
    override fun toString(): String {
        return "PartialPlateNumber(" +
                "partA=$partA, " +
                "character=$character, " +
                "partB=$partB, " +
                "iranId=$iranId, " +
                "type=$type" +
                ")"
    }
}
