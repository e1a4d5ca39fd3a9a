/*
 * Holds a profile's service-type settings and copies them to and from a PreferenceStore as flat
 * entries, each keyed by a caller-given prefix, an underscore and a fixed suffix. read builds an
 * instance from those entries, and save writes the non-null fields back under the same keys, with
 * type stored as its int value.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.PreferenceStore
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum

data class ProfileServiceType(
    var isDelivery: Boolean? = null,
    var type: ServiceTypeEnum? = null,
    var name: String? = null,
    var canChangeRegularOfferState: Boolean? = null,
    var receiveRegularOffer: Int? = null,
) {
    companion object {
        const val IS_DELIVERY = "is_delivery"
        const val TYPE = "type"
        const val NAME = "name"
        const val CAN_CHANGE_REGULAR_OFFER_STATE = "can_change_regular_offer_state"
        const val RECEIVE_REGULAR_OFFER = "receive_regular_offer"

        /**
         * Each field is looked up on its own, so with key "driver" the type comes from
         * "driver_type". type is rebuilt from the stored int through ServiceTypeEnum.fromValue,
         * the reverse of how save stores it.
         */
        fun read(key: String, configStoreApi: PreferenceStore): ProfileServiceType {
            return ProfileServiceType(
                isDelivery = configStoreApi.readBoolean(key + "_" + IS_DELIVERY),
                // Falls back to type value 1 when nothing is stored
                type = ServiceTypeEnum.fromValue(configStoreApi.readInt(key + "_" + TYPE)
                    ?: 1),
                name = configStoreApi.readString(key + "_" + NAME),
                canChangeRegularOfferState = configStoreApi.readBoolean(key + "_" + CAN_CHANGE_REGULAR_OFFER_STATE),
                receiveRegularOffer = configStoreApi.readInt(key + "_" + RECEIVE_REGULAR_OFFER),
            )
        }
    }

    /**
     * Null fields are skipped rather than cleared, so a value written earlier under the same key
     * stays in the store and comes back on the next read. The prefix must match the key later
     * passed to read.
     */
    fun save(prefix: String, configStoreApi: PreferenceStore) {
        isDelivery?.let { value ->
            configStoreApi.write(prefix + "_" + IS_DELIVERY, value)
        }
        type?.let { value ->
            configStoreApi.write(prefix + "_" + TYPE, value.value)
        }
        name?.let { value ->
            configStoreApi.write(prefix + "_" + NAME, value)
        }
        canChangeRegularOfferState?.let { value ->
            configStoreApi.write(prefix + "_" + CAN_CHANGE_REGULAR_OFFER_STATE, value)
        }
        receiveRegularOffer?.let { value ->
            configStoreApi.write(prefix + "_" + RECEIVE_REGULAR_OFFER, value)
        }
    }
}
