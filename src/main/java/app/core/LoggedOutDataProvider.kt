package app.core

import javax.inject.Inject

/**
 * Data provider of the logged-out unit: the locales the config allows, read from the root's
 * SupportedLocalesRepository (LoggedOutComponents injects it).
 */
class LoggedOutDataProvider(private val configManagerApi: ConfigManagerApi) : BaseDataProvider() {
    @Inject
    lateinit var supportedLocalesRepository: SupportedLocalesRepository

    /** Null until the config has delivered the supported locales, e.g. ["ar-IQ", "ku-IQ"]. */
    fun supportedLocales(): List<String>? = supportedLocalesRepository.get()?.supportedLocales
}
