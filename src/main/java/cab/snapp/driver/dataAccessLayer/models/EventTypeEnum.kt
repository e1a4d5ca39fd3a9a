/*
 * Pairs each event transport with a numeric code and a title; fromValue scans the constants
 * linearly and returns null for an unknown code.
 */
package cab.snapp.driver.dataAccessLayer.models

enum class EventTypeEnum(val value: Int, val title: String) {
    PULL(4, "pulling"), PUSH(6, "push"), MQTT(12, "emq");

    companion object {
        fun fromValue(value: Int): EventTypeEnum? {
            for (eventTypeEnum in values()) {
                if (eventTypeEnum.value == value) {
                    return eventTypeEnum
                }
            }
            return null
        }
    }
}
