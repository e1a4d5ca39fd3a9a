package app.core

import kotlin.reflect.KClass

/**
 * Kotlin form of EntityTypeProvider.java (the parsers override entityKClass as a property, which
 * a Java getter cannot take). A config parser names the entity class it produces.
 */
interface EntityTypeProvider<T : ConfigStorable> {
    val entityKClass: KClass<T>
}
