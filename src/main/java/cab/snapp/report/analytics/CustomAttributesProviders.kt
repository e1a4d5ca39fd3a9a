/*
 * Lists custom attribute providers, each carrying a fixed string value.
 */
package cab.snapp.report.analytics

enum class CustomAttributesProviders(val value: String) {
    WebEngage("WebEngage"),
    Firebase("Firebsae")
}
