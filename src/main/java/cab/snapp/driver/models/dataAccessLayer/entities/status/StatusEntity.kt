/*
 * Holds the driver's status code and two go-offline flags, loaded from a PreferenceStore by the
 * secondary constructor and saved back by store(). Both paths use the same three keys:
 * current_status and the SecondaryGoOffline constants. The status checks compare the stored
 * integer against DriverStatusEnum values.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.status

import app.core.ConfigStorable
import app.core.PreferenceStore
import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum

data class StatusEntity(
    var driverCurrentStatus: Int = 0,
    var isGoOfflineEnabledInNotification: Boolean? = false,
    var isGoOfflineEnabledInOffer: Boolean? = false
) : ConfigStorable {

    companion object {
        const val DRIVER_CURRENT_STATUS = "current_status"
        const val SECONDARY_GO_OFFLINE = "secondary_go_offline"
    }

    /**
     * Each read passes its own default, and the ?: fallbacks turn a null result into 0 or false,
     * so an entity built here has non-null fields.
     */
    constructor(configStoreApi: PreferenceStore) : this(
        driverCurrentStatus = configStoreApi.readInt(DRIVER_CURRENT_STATUS, 0) ?: 0,
        isGoOfflineEnabledInNotification = configStoreApi.readBoolean(
            SecondaryGoOffline.NOTIFICATION,
            false
        ) ?: false,
        isGoOfflineEnabledInOffer = configStoreApi.readBoolean(SecondaryGoOffline.IN_OFFER, false)
            ?: false
    )

    fun isAvailable(): Boolean {
        return driverCurrentStatus == DriverStatusEnum.AVAILABLE.value
    }

    fun isLowCredit(): Boolean {
        return driverCurrentStatus == DriverStatusEnum.LOW_CREDIT.value
    }

    fun isUnavailable(): Boolean {
        return driverCurrentStatus == DriverStatusEnum.UNAVAILABLE.value
    }

    fun isWaiting(): Boolean {
        return driverCurrentStatus == DriverStatusEnum.WAITING.value
    }
    /**
     * Writes under the same keys the secondary constructor reads, passing the nullable flags
     * through unchanged.
     */
    override fun store(configStoreApi: PreferenceStore) {
        configStoreApi.write(DRIVER_CURRENT_STATUS, driverCurrentStatus)
        configStoreApi.write(SecondaryGoOffline.NOTIFICATION, isGoOfflineEnabledInNotification)
        configStoreApi.write(SecondaryGoOffline.IN_OFFER, isGoOfflineEnabledInOffer)
    }
}
