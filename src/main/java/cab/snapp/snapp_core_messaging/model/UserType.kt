/*
 * Enumerates participant types, each mapped to a fixed integer code.
 */
package cab.snapp.snapp_core_messaging.model

enum class UserType(val value: Int) {
    PASSENGER(1),
    DRIVER(2),
    SNAPP(3)
}
