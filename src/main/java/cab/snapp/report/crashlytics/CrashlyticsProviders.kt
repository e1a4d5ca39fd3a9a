/*
 * Lists crash reporting providers, each paired with a fixed string value.
 */
package cab.snapp.report.crashlytics

enum class CrashlyticsProviders(val value: String) {
    Firebase("Firebsae"),
    AppMetrica("App_Metrica")
}
