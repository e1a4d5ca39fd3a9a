package app.core

/** The text itself, or the string resource read through provider; fallback when the resource is missing. */
fun TextSource.getString(provider: ResourceStringProvider, fallback: String): String = when (this) {
    is TextSource.LiteralText -> string
    is TextSource.ResourceText -> provider.`getString$report_release`(resId) ?: fallback
}

/** Keys (and TextSource values) resolved to strings; other values pass through. */
fun Map<TextSource, Any?>.toStringMap(provider: ResourceStringProvider, fallback: String): Map<String, Any?> =
    entries.associate { (key, value) ->
        key.getString(provider, fallback) to (if (value is TextSource) value.getString(provider, fallback) else value)
    }
