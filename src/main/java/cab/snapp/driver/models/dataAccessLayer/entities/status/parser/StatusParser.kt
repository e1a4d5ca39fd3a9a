/*
 * Reads two status keys from a Moshi JsonReader into a StatusEntity, one key per call, and returns
 * an updated copy of the model it was given. "current_status" is a single integer.
 * "secondary_go_offline" is an object holding two boolean flags.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.status.parser

import app.core.EntityJsonAdapter
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity
import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

class StatusParser : EntityJsonAdapter<StatusEntity> {
    override val entityKClass: KClass<StatusEntity>
        get() = StatusEntity::class

    override val jsonKeys: MutableList<String>
        get() = mutableListOf(
            "secondary_go_offline",
            "current_status"
        )

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader, currentKey: String, latestModel: StatusEntity?): StatusEntity {
        // A null latestModel starts from a default StatusEntity. Each branch replaces model with a
        // copy, so fields already set on the incoming model are kept.
        var model = latestModel ?: StatusEntity()
        // Any other key leaves the reader where it is and returns the model unchanged.
        when (currentKey) {
            "current_status" -> {
                model = model.copy(driverCurrentStatus = reader.nextInt())
            }

            "secondary_go_offline" -> {
                // A flag missing from the object stays false. For example, {"in_offer": true}
                // gives notification false and inOffer true.
                var notification = false
                var inOffer = false

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "notification" -> {
                            notification = reader.nextBoolean()
                        }

                        "in_offer" -> {
                            inOffer = reader.nextBoolean()
                        }

                        else -> {
                            // the name is already consumed, only its value is left to skip
                            reader.skipValue()
                        }
                    }
                }
                // endObject consumes the closing brace, leaving the reader positioned after this
                // value.
                reader.endObject()

                model = model.copy(isGoOfflineEnabledInNotification = notification, isGoOfflineEnabledInOffer = inOffer)
            }
        }
        return model
    }
}
