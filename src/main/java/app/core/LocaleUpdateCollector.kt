/*
 * Copies each non-blank locale from the network locale flow into the web view state.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield

class LocaleUpdateCollector(
    private val interactor: InAppWebViewInteractor
) {
    suspend fun run() {
        interactor.networkLocaleProvider.localeFlow.collectLatest { newLocale ->
            if (!newLocale.isNullOrBlank()) {
                interactor.state.update { it.copy(webViewLocale = newLocale) }
            }
        }
        // This yield runs only after the locale flow completes.
        yield()
    }
}
