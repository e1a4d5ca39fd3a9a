/*
 * Reads the "campaigns" JSON object into an ABTestBean. It starts from a default bean and copies
 * in each of the five known keys as it meets them. Keys match by their position in
 * abTestJsonOptions, so that list's order must stay in step with the when branches.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.abtest

import com.squareup.moshi.JsonReader
import app.core.JsonEntityAdapter

class ABTestBeanParser : JsonEntityAdapter<ABTestBean> {
    override val entityKClass = ABTestBean::class

    override val jsonKey = "campaigns"

    private val abTestJsonOptions = JsonReader.Options.of(
        ABTestBean.BAN_FAKE_LOCATION,
        ABTestBean.SEND_LOCATION_PARALLEL,
        ABTestBean.EMQ_CONNECT_NEW_USERNAME,
        ABTestBean.EMQ_CONNECT_CALL_REFRESH_TOKEN,
        ABTestBean.RIDE_COMMISSION_AND_CANCELLATION_OPTION
    )

    override fun fromJson(reader: JsonReader): ABTestBean {
        // Flags missing from the JSON keep their defaults, for example supportChat stays true.
        var annotationKey = ABTestBean()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the options list, or -1 for an unknown key.
            // For example, "ban.fake.location" gives 0.
            when (reader.selectName(abTestJsonOptions)) {
                0 -> annotationKey = annotationKey.copy(banFakeLocation = reader.nextBoolean())
                1 -> annotationKey = annotationKey.copy(parallelSendLocation = reader.nextBoolean())
                2 -> annotationKey = annotationKey.copy(shouldConnectEmqWithNewUsername = reader.nextBoolean())
                3 -> annotationKey = annotationKey.copy(shouldCallRefreshTokenMqttUnauthorized = reader.nextBoolean())
                // The experiment's settings arrive as a JSON object text.
                4 -> annotationKey = annotationKey.copy(experiments = mapOf(ABTestBean.RIDE_COMMISSION_AND_CANCELLATION_OPTION to reader.nextString()))
                else -> {
                    // After -1 the name is still unread, so it and then its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return annotationKey
    }
}
