package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

data class ProfileLicense(
    var issuanceDate: String? = null,
    var validFor: Int? = null,
    var type: ProfileItemType? = null,
    var number: Long? = null,
) {
    companion object {
        const val ISSUANCE_DATE = "issuance_date"
        const val VALID_FOR = "valid_for"
        const val TYPE = "type"
        const val NUMBER = "number"

        /**
         * The nested type is read under "<key>_type", so key "lic" reads "lic_type_id" and
         * "lic_type_name".
         */
        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileLicense {
            return ProfileLicense(
                configStoreApi.readString("${key}_issuance_date"),
                configStoreApi.readInt("${key}_valid_for"),
                ProfileItemType.read("${key}_type", configStoreApi),
                configStoreApi.readLong("${key}_number")
            )
        }
    }

    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        issuanceDate?.let { configStoreApi.write("${prefix}_issuance_date", it) }
        validFor?.let { configStoreApi.write("${prefix}_valid_for", it) }
        // Mirrors read with the same "_type" prefix; a null type leaves earlier type keys
        // untouched.
        type?.save("${prefix}_type", configStoreApi)
        number?.let { configStoreApi.write("${prefix}_number", it.toLong()) }
    }
}
