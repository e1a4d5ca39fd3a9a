package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes one restricted app as {"name": ..., "package": ...}, the form
 * RestrictedAppsEntity stores each list entry in (LayoutsJsonAdapter does the same for layouts).
 * Unknown keys are skipped.
 */
class RestrictedAppAdapter : JsonAdapter<RestrictedApp>() {

    override fun fromJson(reader: JsonReader): RestrictedApp {
        return RestrictedApp().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> name = reader.nextString()
                    1 -> packageName = reader.nextString()
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
        }
    }

    override fun toJson(writer: JsonWriter, value: RestrictedApp?) {
        writer.beginObject()
        writer.name(RestrictedApp.NAME).value(value?.name)
        writer.name(RestrictedApp.PACKAGE_KEY).value(value?.packageName)
        writer.endObject()
    }

    /** The order here must match the when branches: 0 is name and 1 is package. */
    private val options: JsonReader.Options = JsonReader.Options.of(RestrictedApp.NAME, RestrictedApp.PACKAGE_KEY)

    companion object {
        @Volatile
        @JvmStatic
        var INSTANCE: JsonAdapter<RestrictedApp>? = null
            get() {
                if (field == null) {
                    field = RestrictedAppAdapter()
                }
                return field
            }
    }
}
