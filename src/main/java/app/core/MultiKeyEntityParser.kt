package app.core

/** The multi-key config parser under the name the config list adapter uses. */
typealias MultiKeyEntityParser = EntityJsonAdapter<ConfigStorable>
