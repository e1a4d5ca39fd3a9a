package app.core

/**
 * Default request headers built from the app's network configuration and current language.
 * Public headers go to the API hosts, OAuth headers to the auth/OTP hosts (see NetworkConfigLambda).
 * Each call builds a new mutable map, as HeaderProvider.plus/minus expect.
 * The header names other than "locale" are this layer's own choice.
 */
class NetworkHeaders(
    private val networkConfiguration: RuntimeConfig,
    private val localeProvider: LocaleProvider,
) {
    fun getPublicHeaders(): MutableMap<String, String> = linkedMapOf(
        "locale" to localeProvider.provide(),
        "app-version" to networkConfiguration.versionName,
        "app-version-code" to networkConfiguration.versionCode.toString(),
        "app-package-name" to networkConfiguration.applicationPackageName,
    )

    fun getOauthHeaders(): MutableMap<String, String> = linkedMapOf(
        "locale" to localeProvider.provide(),
        "app-version" to networkConfiguration.versionName,
    )
}
