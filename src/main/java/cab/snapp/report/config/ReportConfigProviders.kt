/*
 * Lists report configuration providers, each carrying a fixed string value.
 */
package cab.snapp.report.config

enum class ReportConfigProviders(val value: String) {
    WebEngage("WebEngage"),
    Firebase("Firebsae"),
    AppMetrica("App_Metrica")
}
