/*
 * Holds a biker offer read from JSON, and saves it to or rebuilds it from a PreferenceStore under
 * fixed keys. store flattens the metadata and stop lists into strings joined by STRING_SEPARATOR,
 * using each element's toString. newInstance splits them back with BikerMetaData.newInstanceList
 * and Stop.newInstanceList, so those toString forms and parsers must match. Only the values
 * written in store survive a round trip, while version and creationTime do not.
 */
package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName
import app.core.ConfigStorable
import app.core.Offer
import app.core.OfferConfigs2
import app.core.OfferData
import app.core.PreferenceStore
import app.core.RideUpdateModel

/**
 * An entity class representing a biker offer.
 */
data class BikerOfferEntity(
    @SerializedName("version") val version: String? = "",
    @SerializedName("data") val offerData: OfferData? = OfferData()
) : Offer, RideUpdateModel, ConfigStorable {

    /**
     * Empty when offer data or its ride id is missing.
     */
    public override val id: String get() = offerData?.rideId ?: ""

    /**
     * Not written by store, so an entity from newInstance starts at 0.
     */
    public override var creationTime: Long = 0

    public override val offerPrice: Int get() = offerData?.price ?: 0

    /**
     * Recomputed on every read by filtering stops on type, and empty when there are no stops.
     */
    public val pickups: List<Stop>
        get() = offerData?.stops?.filter { it.type == Stop.Type.PICKUP } ?: listOf()

    public val dropOffs: List<Stop>
        get() = offerData?.stops?.filter { it.type == Stop.Type.DROPOFF } ?: listOf()

    /**
     * Zero when offer data or its configs are missing.
     */
    public override val timeToLive: Int get() = offerData?.configs?.offerTtl ?: 0

    override fun store(configStoreApi: PreferenceStore) {
        val metaData = offerData?.metaData
        val metaDataBuilder = StringBuilder()
        if (!metaData.isNullOrEmpty()) {
            // The separator goes before every element but the first, so entries A and B give
            // "A(!|!)B", and an empty list gives "".
            metaData.forEachIndexed { index, rideMeta ->
                if (index != 0) {
                    metaDataBuilder.append(STRING_SEPARATOR)
                }
                metaDataBuilder.append(rideMeta)
            }
        }
        val stops = offerData?.stops
        val stopsBuilder = StringBuilder()
        if (!stops.isNullOrEmpty()) {
            // Stops are joined the same way, so Stop's toString must produce what
            // Stop.newInstanceList parses.
            stops.forEachIndexed { index, stop ->
                if (index != 0) {
                    stopsBuilder.append(STRING_SEPARATOR)
                }
                stopsBuilder.append(stop)
            }
        }
        // Nothing is written when rideId is null, which leaves any previously stored values in
        // place.
        offerData?.rideId?.let {
            configStoreApi
                .write(RIDE_ID, offerData.rideId)
                .write(PRICE, offerData.price)
                .write(OFFER_TTL, offerData.configs?.offerTtl)
                .write(SHOW_MULTI_DESTINATION, offerData.showMultiDestination)
                .write(CURRENT_TERMINAL, offerData.currentTerminal)
                .write(BIKER_STATUS, offerData.bikerStatus?.value)
                .write(META_DATA, metaDataBuilder.toString())
                .write(STOPS, stopsBuilder.toString())
        }
    }

    public companion object {
        const val RIDE_ID = "ride_id"
        const val META_DATA = "meta_data"
        const val STOPS = "stops"
        const val PRICE = "price"
        const val OFFER_TTL = "offer_ttl"
        const val BIKER_STATUS = "status"
        const val SHOW_MULTI_DESTINATION = "show_multi_destination"
        const val CURRENT_TERMINAL = "currentTerminal"
        /**
         * This must equal the token BikerMetaData.newInstanceList splits on.
         */
        const val STRING_SEPARATOR = "(!|!)"

        public fun newInstance(configStoreApi: PreferenceStore): BikerOfferEntity? {
            // A missing ride id means there is no stored offer, and the method returns null.
            val rideId = configStoreApi.readString(RIDE_ID, null)
            return rideId?.let {
                val metaData =
                    configStoreApi.readString(META_DATA, null)?.let { metaDataString ->
                        BikerMetaData.newInstanceList(metaDataString)
                    }
                val stops = configStoreApi.readString(STOPS, null)?.let { stopsString ->
                    Stop.newInstanceList(stopsString)
                }
                val rideData = OfferData(
                    rideId = rideId,
                    price = configStoreApi.readInt(PRICE),
                    configs = OfferConfigs2(configStoreApi.readInt(OFFER_TTL)),
                    showMultiDestination = configStoreApi.readBoolean(SHOW_MULTI_DESTINATION),
                    bikerStatus = BikerStatus.values().firstOrNull {
                        // The stored status is matched by value, read again for each candidate,
                        // and a missing or unknown value falls back to ACCEPTED.
                        it.value == configStoreApi.readString(BIKER_STATUS)
                    } ?: BikerStatus.ACCEPTED,
                    currentTerminal = configStoreApi.readInt(CURRENT_TERMINAL),
                    metaData = metaData,
                    stops = stops
                )
                // version is not stored, so it takes its default here.
                BikerOfferEntity(offerData = rideData)
            }
        }
    }
}
