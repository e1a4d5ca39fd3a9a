/*
 * Describes a message participant by type, with an optional, mutable name and avatar.
 */
package cab.snapp.snapp_core_messaging.model

data class User(
    val type: UserType,
    var name : String? = null,
    var avatar: String? = null
)
