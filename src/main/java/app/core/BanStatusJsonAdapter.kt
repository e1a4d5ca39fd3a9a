/*
 * Maps the "is_ban" and "ban_msg" JSON values onto a BanningEntity, one key per call, copying onto
 * the entity passed in so that fields set by earlier keys stay set.
 */
package app.core

import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

class BanStatusJsonAdapter : EntityJsonAdapter<BanningEntity> {
    override val entityKClass: KClass<BanningEntity>
        get() = BanningEntity::class

    override val jsonKeys: List<String> get() = mutableListOf("is_ban", "ban_msg")

    /**
     * With no current entity a default BanningEntity is used; any other key returns the entity
     * unchanged and reads nothing from the reader.
     */
    override fun fromJson(reader: JsonReader, currentKey: String, currentEntity: BanningEntity?): BanningEntity {
        var entity = currentEntity ?: BanningEntity()
        if (currentKey == "is_ban")
            entity = entity.copy(isBanned = reader.nextBoolean())
        else if (currentKey == "ban_msg")
            entity = entity.copy(banningReason = reader.nextString())
        return entity
    }
}
