/*
 * Maps integer banning codes to enum constants, both for Gson parsing through the serialized names
 * and for manual lookup by numeric value.
 */
package cab.snapp.driver.banning.models

import com.google.gson.annotations.SerializedName

/**
 * Banning type
 *
 */
enum class BanningType(val value: Int) {
    @SerializedName("0") BLOCKED(0), @SerializedName("1") BANNING_FROM_OFFER(1);

    companion object {

        /**
         * From integer value
         *
         * @param value
         * @return [BanningType]
         */
        fun getType(value: Int?): BanningType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // A null or unmatched value falls through the loop and yields null rather than an
            // exception.
            return null
        }
    }
}
