/*
 * Maps integer codes to map providers: 1 is GOOGLE_MAP and 2 is MAP_BOX.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class MapType(val value: Int) {

    GOOGLE_MAP(1),
    MAP_BOX(2);

    companion object {
        /**
         * Scans every constant, so a null or unmatched code returns null.
         */
        fun fromValue(value: Int?): MapType? {
            for (type in values()) {
                if (value == type.value) return type
            }
            return null
        }
    }
}
