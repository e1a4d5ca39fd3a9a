package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

/**
 * Profile driver inspection date and expiration entity class
 */
data class ProfileInspection(var date: String? = null, var expiration: String? = null) {

    /**
     * Write current entity data into config-store
     * @param prefix of the keys to write current entity data
     * @param configStoreApi store to write in
     *
     */
    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        // Null fields are skipped, not cleared, so an older value under the same key is left as it
        // was.
        date?.let { configStoreApi.write(prefix + "_" + DATE, it) }
        expiration?.let { configStoreApi.write(prefix + "_" + EXPIRATION, it) }
    }

    companion object {
        const val DATE = "date"
        const val EXPIRATION = "expiration"

        /**
         * This never returns null. If nothing was saved under this key, both fields are null.
         */
        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileInspection {
            return ProfileInspection(
                configStoreApi.readString(key + "_" + DATE),
                configStoreApi.readString(key + "_" + EXPIRATION)
            )
        }
    }
}
