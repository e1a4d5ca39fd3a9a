package cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales

import com.squareup.moshi.JsonReader
import app.core.JsonEntityAdapter
import kotlin.reflect.KClass

class SupportedLocalesParser : JsonEntityAdapter<SupportedLocalesEntity> {

    override val entityKClass: KClass<SupportedLocalesEntity>
        get() = SupportedLocalesEntity::class

    override val jsonKey: String
        get() = SupportedLocalesEntity.SUPPORTED_LOCALES_KEY

    override fun fromJson(reader: JsonReader): SupportedLocalesEntity {
        val supportedLocales = mutableListOf<String>()
        // Accepts either an array of strings or a single bare string, which becomes a one-element
        // list.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // Reader instance is a live instance, do not use map or any other operations on reader instance
            // instead use below code to get values in arrays
            reader.beginArray()
            while (reader.hasNext()) {
                // Moshi returns numbers in string form here. A null, object or nested array throws
                // instead of being skipped.
                val value = reader.nextString()
                supportedLocales.add(value)
            }
            reader.endArray()
        } else {
            val value = reader.nextString()
            supportedLocales.add(value)
        }
        // toList hands out a read-only copy of the list.
        return SupportedLocalesEntity(supportedLocales = supportedLocales.toList())
    }
}
