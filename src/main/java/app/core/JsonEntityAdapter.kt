package app.core

import com.squareup.moshi.JsonReader
import java.io.IOException

/**
 * Kotlin form of JsonEntityAdapter.java: reads one entity from the value under [jsonKey] of the
 * config JSON.
 */
interface JsonEntityAdapter<T : ConfigStorable> : EntityTypeProvider<T> {
    val jsonKey: String

    @Throws(IOException::class)
    fun fromJson(reader: JsonReader): T
}
