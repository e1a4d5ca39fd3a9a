package app.core

import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

/** Reads the driver's "xu" value of the config answer (the value UidHelper hands on). */
class DriverConfigParser : EntityJsonAdapter<XUEntity> {
    override val entityKClass: KClass<XUEntity> = XUEntity::class
    override val jsonKeys: List<String> = listOf("xu")
    override fun fromJson(reader: JsonReader, currentKey: String, entity: XUEntity?): XUEntity =
        XUEntity(reader.nextString())
}

/** Reads the "car_fix" block ({url, badge, token}) of the config answer. */
class ServiceConfigParser : EntityJsonAdapter<CarFixEntity> {
    override val entityKClass: KClass<CarFixEntity> = CarFixEntity::class
    override val jsonKeys: List<String> = listOf("car_fix")
    override fun fromJson(reader: JsonReader, currentKey: String, entity: CarFixEntity?): CarFixEntity =
        readLinkBlock(reader) { url, badge, token -> CarFixEntity(url, badge, token) }
}

/** Reads the "insurance" block ({url, badge, token}) of the config answer. */
class FeatureConfigParser : EntityJsonAdapter<InsuranceEntity> {
    override val entityKClass: KClass<InsuranceEntity> = InsuranceEntity::class
    override val jsonKeys: List<String> = listOf("insurance")
    override fun fromJson(reader: JsonReader, currentKey: String, entity: InsuranceEntity?): InsuranceEntity =
        readLinkBlock(reader) { url, badge, token -> InsuranceEntity(url, badge, token) }
}

/** Reads "dark_mode" of the config answer into the process-wide dark-mode flag. */
class SettingsConfigParser : EntityJsonAdapter<DarkModeConfigStore> {
    override val entityKClass: KClass<DarkModeConfigStore> = DarkModeConfigStore::class
    override val jsonKeys: List<String> = listOf("dark_mode")
    override fun fromJson(reader: JsonReader, currentKey: String, entity: DarkModeConfigStore?): DarkModeConfigStore {
        DarkModeConfigStore.darkModeFlag.set(reader.nextBoolean())
        return entity ?: DarkModeConfigStore()
    }
}

private fun <T> readLinkBlock(reader: JsonReader, build: (String?, Boolean?, String?) -> T): T {
    var url: String? = null
    var badge: Boolean? = false
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.nextName()) {
            "url" -> url = reader.nextString()
            "badge" -> badge = reader.nextBoolean()
            "token" -> token = reader.nextString()
            else -> reader.skipValue()
        }
    }
    reader.endObject()
    return build(url, badge, token)
}
