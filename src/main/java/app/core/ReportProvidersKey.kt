package app.core

/**
 * A data class to hold the keys for the report providers.
 */
data class ReportProvidersKey(
    val webEngageKey: String? = null,
    val appMetricaKey: String? = null,
)
