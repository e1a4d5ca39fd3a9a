package app.core

import kotlinx.coroutines.flow.Flow

/**
 * The app language sent to the backend (the "locale" header) and handed to web views.
 */
interface LocaleProvider {
    /** The current language code. */
    fun provide(): String

    /** Each language change. */
    val localeFlow: Flow<String>

    /** Calls onLocaleChanged with every language change until the calling coroutine ends. */
    suspend fun localeUpdateCollector(onLocaleChanged: (String) -> Unit) {
        localeFlow.collect { onLocaleChanged(it) }
    }
}
