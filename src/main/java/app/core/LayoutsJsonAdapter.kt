/*
 * Moshi adapter between a RestrictedAppLayout and a JSON object holding a name and a pipe-joined
 * layout string. Reading splits that string on "|" into layouts and skips unknown keys. Writing
 * joins layouts back into one string. The companion exposes a lazily created shared instance.
 */
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LayoutsJsonAdapter : JsonAdapter<RestrictedAppLayout>() {

    private val separator = "|"

    override fun fromJson(reader: JsonReader): RestrictedAppLayout {
        return RestrictedAppLayout().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> name = reader.nextString()
                    // For example, "a|b" gives ["a", "b"], while an empty string gives a list with
                    // one empty element.
                    1 -> layouts = reader.nextString().split(separator)
                    else -> {
                        // selectName returns -1 without consuming an unmatched name, so both the
                        // name and its value must be skipped.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
        }
    }

    override fun toJson(writer: JsonWriter, value: RestrictedAppLayout?) {
        writer.beginObject()
        writer.name("name").value(value?.name)
        writer.name("package").value(value?.layouts?.joinToString(separator))
        writer.endObject()
    }

    /**
     * The index order must match the when branches in fromJson: 0 is name and 1 is layouts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "layouts")

    companion object {
        @Volatile
        @JvmStatic
        var INSTANCE: JsonAdapter<RestrictedAppLayout>? = null
            get() {
                // The getter creates the adapter on first read and returns that same object
                // afterwards.
                if (field == null) {
                    field = LayoutsJsonAdapter()
                }
                return field
            }
    }
}
