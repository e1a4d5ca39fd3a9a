/*
 * Carries an email-enabled flag and a list of domain strings, empty by default.
 */
package app.core

data class ClientBuddyConfig(
    val emailEnabled: Boolean,
    val domainValidationList: List<String> = emptyList()
)
