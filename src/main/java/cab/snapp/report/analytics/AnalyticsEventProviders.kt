/*
 * Lists analytics event providers, each paired with a fixed string value.
 */
package cab.snapp.report.analytics

enum class AnalyticsEventProviders(val value: String) {
    WebEngage("WebEngage"),
    Firebase("Firebsae"),
    AppMetrica("App_Metrica")
}
