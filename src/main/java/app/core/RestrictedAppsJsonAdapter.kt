/*
 * Parses one JSON key at a time into a RestrictedAppsEntity. Each fromJson call reads that key's
 * value and returns the given entity copied with one field set, so feeding the returned entity
 * back in accumulates all fields. jsonKeys lists the six handled keys, and entityKClass names the
 * entity type. Array elements are delegated to the injected app and layout adapters.
 */
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException
import kotlin.reflect.KClass

/**
 * The element adapters default to the INSTANCE singletons, and the !! throws at construction if
 * either singleton is null.
 */
internal class RestrictedAppsJsonAdapter(
    private val restrictedAppParser: JsonAdapter<RestrictedApp> = RestrictedAppAdapter.INSTANCE!!,
    private val restrictedAppLayoutParser: JsonAdapter<RestrictedAppLayout> = LayoutsJsonAdapter.INSTANCE!!
) : EntityJsonAdapter<RestrictedAppsEntity> {
    /**
     * List of JSON key which belong to [RestrictedAppsEntity]
     */
    override val jsonKeys: List<String>
        get() = mutableListOf(
            "restricted_apps",
            "restricted_apps_layouts",
            "turing",
            "revise_turing",
            "turing_interval",
            "restricted_apps_msg"
        )

    /**
     * An implementation for parsing current json token
     *
     * @param reader Json reader that reads JSON Document
     * @param currentKey Current parsing JSON key
     */
    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        currentKey: String,
        entity: RestrictedAppsEntity?
    ): RestrictedAppsEntity {
        // With no entity yet, parsing starts from a default RestrictedAppsEntity. Passing in the
        // previous result keeps the fields set by earlier keys.
        val current = entity ?: RestrictedAppsEntity()
        // An unknown key returns the entity unchanged without reading its value. For
        // revise_turing, only the integer 1 becomes true.
        return when (currentKey) {
            "restricted_apps" -> {
                val restrictedApps = ArrayList<RestrictedApp>()
                // beginArray throws if the value is not an array, for example a JSON null.
                reader.beginArray()
                while (reader.hasNext()) {
                    val restrictedApp = restrictedAppParser.fromJson(reader)
                    // Elements the parser returns as null are skipped, so [a, null, b] yields two
                    // apps.
                    if (restrictedApp != null) {
                        restrictedApps.add(restrictedApp)
                    }
                }
                reader.endArray()
                // The new list replaces any earlier restrictedApps rather than appending to them.
                current.copy(restrictedApps = restrictedApps)
            }
            "restricted_apps_layouts" -> {
                // The layouts array is consumed and stored on the entity
                val layouts = ArrayList<RestrictedAppLayout>()
                reader.beginArray()
                while (reader.hasNext()) {
                    val layout = restrictedAppLayoutParser.fromJson(reader)
                    // Null layouts are dropped the same way, and the result replaces
                    // restrictedAppLayout.
                    if (layout != null) {
                        layouts.add(layout)
                    }
                }
                reader.endArray()
                current.copy(restrictedAppLayout = layouts)
            }
            "turing" -> current.copy(turing = reader.nextLong())
            "revise_turing" -> current.copy(shouldReviseTuring = reader.nextInt() == 1)
            "turing_interval" -> current.copy(turingInterval = reader.nextInt())
            "restricted_apps_msg" -> current.copy(restrictedAppsMessage = reader.nextString())
            else -> current
        }
    }

    /**
     * Represents what [EntityJsonAdapter] parses
     */
    override val entityKClass: KClass<RestrictedAppsEntity>
        get() = RestrictedAppsEntity::class
}
