/*
 * Stores and restores an insurance number and expiration in a ConfigStoreApi as two flat entries,
 * whose keys join a caller-given prefix with a field suffix.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

data class ProfileInsurance(
    var number : Long? = null,
    var expiration : String? = null
){
    companion object {
        const val NUMBER = "number"
        const val EXPIRATION = "expiration"

        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileInsurance {
            return ProfileInsurance(
                configStoreApi.readLong("${key}_number"),
                configStoreApi.readString("${key}_expiration")
            )
        }
    }

    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        // A null field is skipped rather than cleared, so this method leaves any earlier entry
        // under that key as it was.
        number?.let { configStoreApi.write("${prefix}_number", it.toLong()) }
        expiration?.let { configStoreApi.write("${prefix}_expiration", it) }
    }
}
