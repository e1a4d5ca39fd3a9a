package app.core

import kotlin.reflect.KClass

/** Where the feature initialisers register the parsers of their config blocks (ConfigManager). */
interface ParserRegistry {
    fun <T : ConfigStorable> registerParser(parser: EntityTypeProvider<T>)

    fun <T : ConfigStorable> unregisterParser(entityType: KClass<T>)
}
