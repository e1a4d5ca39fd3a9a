/*
 * Biker offer metadata that serializes itself to JSON through toString. It parses back from a
 * separator-joined string of such JSON objects, which is how BikerOfferEntity stores and reloads a
 * list.
 */
package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName
import app.core.OrderDetail
import com.google.gson.Gson

data class BikerMetaData(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("type") val type: BikerOfferType? = BikerOfferType.FOOD,
    @SerializedName("detail") val detail: List<OrderDetail>? = listOf()
) {

    /**
     * JSON, so that BikerOfferEntity.store writes what newInstanceList reads back.
     */
    override fun toString(): String = Gson().toJson(this)

    public companion object {
        // The split token equals BikerOfferEntity.STRING_SEPARATOR, so "A(!|!)B" gives two pieces,
        // each parsed on its own.
        public fun newInstanceList(value: String): List<BikerMetaData> = value.split("(!|!)")
            .mapNotNull { stopString ->
                try {
                    Gson().fromJson(stopString, BikerMetaData::class.java)
                } catch (e: Exception) {
                    // A piece that throws is dropped, so one bad entry does not lose the others.
                    null
                }
            }
    }
}
