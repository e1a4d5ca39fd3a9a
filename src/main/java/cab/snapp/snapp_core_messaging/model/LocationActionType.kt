/*
 * Enumerates location sharing actions, each mapped to a fixed integer code.
 */
package cab.snapp.snapp_core_messaging.model

enum class LocationActionType(val value: Int) {
    START_SHARING(1),
    STOP_SHARING(2)
}
