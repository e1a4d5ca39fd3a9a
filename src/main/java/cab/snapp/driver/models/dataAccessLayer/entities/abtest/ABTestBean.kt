package cab.snapp.driver.models.dataAccessLayer.entities.abtest

import app.core.ConfigStorable
import app.core.PreferenceStore

/**
 * A bean that contains AB test flags and corresponding values.
 */
data class ABTestBean(
    val inRideAllotment: Boolean = false,
    val inRideAllotmentOpenApp: Boolean = false,
    val inRideAllotmentNotificationOrigin: Boolean = false,
    val dynamicCommissionABTests: DynamicCommissionABTests = DynamicCommissionABTests(),
    var khademSearchSubcategory: Boolean = false,
    var banFakeLocation: Boolean = false,
    var parallelSendLocation: Boolean = false,
    var supportChat: Boolean = true,
    var supportCall: Boolean = false,
    var rideRating: Boolean = false,
    var supportInAppCall: Boolean = false,
    var supportDesiredDestination: Boolean = false,
    val shouldConnectEmqWithNewUsername: Boolean = false,
    val shouldCallRefreshTokenMqttUnauthorized: Boolean = false,
    val experiments: Map<String, String> = emptyMap()
) : ConfigStorable {

    /**
     * These strings are both the preference keys and the JSON field names in ABTestBeanParser, so
     * renaming one breaks reading stored values and parsing.
     */
    companion object {
        const val EMQ_CONNECT_NEW_USERNAME = "emq.connect.newtoken.biker"
        const val EMQ_CONNECT_CALL_REFRESH_TOKEN = "emq.connect.callrefreshtoken.biker"
        const val BAN_FAKE_LOCATION = "ban.fake.location"
        const val SEND_LOCATION_PARALLEL = "gossiper.locationstreaming.parallell"
        const val RIDE_COMMISSION_AND_CANCELLATION_OPTION = "ride.commission.cancellation.option"
    }

    /** The experiment's settings as a JSON object text ("{}" when the config carries none). */
    fun getExperiment(key: String): String = experiments[key] ?: "{}"

    /**
     * Constructs an instance of [ABTestBean] from a [PreferenceStore].
     * @param configStoreApi The configuration store the flags are read from.
     */
    constructor(configStoreApi: PreferenceStore) : this(
        dynamicCommissionABTests = DynamicCommissionABTests(configStoreApi),
        banFakeLocation = configStoreApi.readBoolean(BAN_FAKE_LOCATION) == true,
        parallelSendLocation = configStoreApi.readBoolean(SEND_LOCATION_PARALLEL) == true,
        shouldConnectEmqWithNewUsername = configStoreApi.readBoolean(EMQ_CONNECT_NEW_USERNAME) == true,
        shouldCallRefreshTokenMqttUnauthorized = configStoreApi.readBoolean(EMQ_CONNECT_CALL_REFRESH_TOKEN) == true,
        experiments = configStoreApi.readString(RIDE_COMMISSION_AND_CANCELLATION_OPTION)
            ?.let { mapOf(RIDE_COMMISSION_AND_CANCELLATION_OPTION to it) }.orEmpty()
    )

    /**
     * Only these four flags and the commission experiment are written, and the store constructor
     * reads only these back. The other flags return to their defaults after a reload, for example
     * supportChat as true. A missing key reads as false because of the == true checks.
     */
    override fun store(configStoreApi: PreferenceStore) {
        configStoreApi.write(BAN_FAKE_LOCATION, banFakeLocation)
            .write(SEND_LOCATION_PARALLEL, parallelSendLocation)
            .write(EMQ_CONNECT_NEW_USERNAME, shouldConnectEmqWithNewUsername)
            .write(EMQ_CONNECT_CALL_REFRESH_TOKEN, shouldCallRefreshTokenMqttUnauthorized)
            .write(RIDE_COMMISSION_AND_CANCELLATION_OPTION, getExperiment(RIDE_COMMISSION_AND_CANCELLATION_OPTION))
    }
}
