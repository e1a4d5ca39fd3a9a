package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The LocaleProvider the network layer reads (Accept-Language / locale headers): the active
 * locale string comes from [currentLocale] (falling back to the saved locale of [localeHolder]);
 * every read refreshes [localeFlow], so collectors see a change made since the last read.
 */
class LocaleConfigurator(
    private val localeHolder: LocaleManager,
    private val currentLocale: () -> Any?,
) : LocaleProvider {
    private val locale = MutableStateFlow(read())

    private fun read(): String =
        currentLocale() as? String ?: localeHolder.savedLocale.currentActiveLocaleString

    override fun provide(): String = read().also { locale.value = it }

    override val localeFlow: Flow<String>
        get() {
            locale.value = read()
            return locale
        }
}
