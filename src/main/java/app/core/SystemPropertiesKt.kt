package app.core

/**
 * Returns the system property with the given [key] as an [Int],
 * using [def], [min] and [max].
 */
public fun systemProp(
    key: String,
    def: Int = 0,
    min: Int = Int.MIN_VALUE,
    max: Int = Int.MAX_VALUE,
): Int = SystemPropertyParser.systemProp(key, def, min, max)

/**
 * Returns the system property with the given [key] as a [Long],
 * using [def], [min] and [max].
 */
public fun systemProp(
    key: String,
    def: Long = 0,
    min: Long = Long.MIN_VALUE,
    max: Long = Long.MAX_VALUE,
): Long = SystemPropertyParser.systemProp(key, def, min, max)

/** Returns the value of the system property with the given [key]. */
public fun systemProp(key: String): String? = SystemPropertyAccessor.systemProp(key)

/** Returns the value of the system property with the given [key], using [def]. */
public fun systemProp(key: String, def: String?): String? =
    SystemPropertyParser.systemProp(key, def)

/** Returns the system property with the given [key] as a [Boolean], using [def]. */
public fun systemProp(key: String, def: Boolean): Boolean =
    SystemPropertyParser.systemProp(key, def)

/** Returns the number of available processors for the current system. */
public val AVAILABLE_PROCESSORS: Int
    get() = SystemPropertyAccessor.AVAILABLE_PROCESSORS
