package app.core

import com.squareup.moshi.JsonReader
import java.io.IOException

/**
 * Multi-key config parser: the entity is built from several top-level keys of the config JSON,
 * one call per key, each call getting the model built so far (null for the first key).
 */
interface EntityJsonAdapter<T : ConfigStorable> : EntityTypeProvider<T> {
    val jsonKeys: List<String>

    @Throws(IOException::class)
    fun fromJson(reader: JsonReader, currentKey: String, entity: T?): T
}
