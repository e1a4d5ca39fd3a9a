/*
 * Holds a contact's phone and name, both nullable and empty by default.
 */
package app.core

import kotlinx.serialization.SerialName

data class Contact(
    @SerialName("phone") val phone: String? = "",
    @SerialName("name") val name: String? = ""
)
