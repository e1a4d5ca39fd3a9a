package app.core

import kotlin.reflect.KClass

/**
 * Config parser for an entity held by one primitive value (string, number, boolean) under
 * [jsonKey]: the value is read as [primitiveType] and wrapped by [createEntity].
 */
interface EntityType<T : ConfigStorable, P : Any> : EntityTypeProvider<T> {
    val jsonKey: String

    val primitiveType: KClass<out P>

    fun createEntity(primitive: P): T
}
