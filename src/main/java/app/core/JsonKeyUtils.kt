package app.core

/** JSON keys of config parsers, as ConfigManager keys its registry. */
object JsonKeyUtils {
    /** The primary key: the single key of a one-key parser, the first key of a multi-key one, else "". */
    @JvmStatic
    fun getParserJsonKey(parser: EntityTypeProvider<*>): String = when (parser) {
        is JsonEntityAdapter<*> -> parser.jsonKey
        is EntityType<*, *> -> parser.jsonKey
        is EntityJsonAdapter<*> -> parser.jsonKeys.firstOrNull() ?: ""
        else -> ""
    }

    /** Every key of every given parser. */
    @JvmStatic
    fun getAllParsersJsonKey(parsers: List<*>): List<String> = parsers.filterIsInstance<EntityTypeProvider<*>>().flatMap { parser ->
        when (parser) {
            is EntityJsonAdapter<*> -> parser.jsonKeys
            else -> listOf(getParserJsonKey(parser))
        }
    }
}
