package app.core

/** The process-wide config parser registry, resolved on first use (`val registry by configJsonParserRegisterApi()`). */
fun configJsonParserRegisterApi(): Lazy<ParserRegistry> = lazy { ConfigManager.INSTANCE }

/** Same accessor, reached through an object by the ride initialiser. */
object ParserRegistryProvider {
    fun configJsonParserRegisterApi(): Lazy<ParserRegistry> = app.core.configJsonParserRegisterApi()
}
