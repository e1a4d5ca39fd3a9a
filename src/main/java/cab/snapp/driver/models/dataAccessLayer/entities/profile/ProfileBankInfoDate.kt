package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

/**
 * Profile bank info date entity class
 */
data class ProfileBankInfoDate(
    var date: String? = null,
    var timezoneType: Int = 0,
    var timezone: String? = null
) {

    /**
     * Write current entity data into config-store
     * @param prefix of the keys to write current entity data
     * @param configStoreApi store to write in
     *
     */
    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        // Null fields are skipped rather than cleared, so whatever the key held before is left in
        // the store.
        date?.let { configStoreApi.write(prefix + "_" + DATE, it) }
        // This is written even when it is 0, and read maps a missing key to 0, so 0 and "never
        // saved" cannot be told apart.
        configStoreApi.write(prefix + "_" + TIMEZONE_TYPE, timezoneType)
        timezone?.let { configStoreApi.write(prefix + "_" + TIMEZONE, it) }
    }

    companion object {
        const val DATE = "date"
        const val TIMEZONE_TYPE = "timezone_type"
        const val TIMEZONE = "timezone"

        /**
         * The key must match the prefix given to save. With key "p" the reads are "p_date",
         * "p_timezone_type" and "p_timezone".
         */
        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileBankInfoDate {
            return ProfileBankInfoDate(
                date = configStoreApi.readString(key + "_" + DATE),
                timezoneType = configStoreApi.readInt(key + "_" + TIMEZONE_TYPE) ?: 0,
                timezone = configStoreApi.readString(key + "_" + TIMEZONE)
            )
        }
    }
}
