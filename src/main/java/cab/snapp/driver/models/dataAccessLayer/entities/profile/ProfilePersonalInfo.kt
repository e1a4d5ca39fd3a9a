package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

data class ProfilePersonalInfo (
    var firstName: String? = null,
    var lastName: String? = null,
    var photoUrl: String? = null,
    var cellphone: String? = null,
    var email: String? = null,
    var idNumber: String? = null
){
    companion object {
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PHOTO_URL = "photo_url"
        const val CELLPHONE = "cellphone"
        const val EMAIL = "email"
        const val ID_NUMBER = "id_number"

        fun read(key: String, configStoreApi: ConfigStoreApi): ProfilePersonalInfo {
            // Arguments are positional and follow the constructor order, and all six are strings,
            // so reordering the properties would put values into the wrong fields without a
            // compile error.
            return ProfilePersonalInfo(
                configStoreApi.readString("${key}_first_name"),
                configStoreApi.readString("${key}_last_name"),
                configStoreApi.readString("${key}_photo_url"),
                configStoreApi.readString("${key}_cellphone"),
                configStoreApi.readString("${key}_email"),
                configStoreApi.readString("${key}_id_number")
            )
        }
    }

    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        // A null field is skipped, not cleared, so saving with email null keeps whatever email
        // entry was already stored.
        firstName?.let { configStoreApi.write("${prefix}_first_name", it) }
        lastName?.let { configStoreApi.write("${prefix}_last_name", it) }
        photoUrl?.let { configStoreApi.write("${prefix}_photo_url", it) }
        cellphone?.let { configStoreApi.write("${prefix}_cellphone", it) }
        email?.let { configStoreApi.write("${prefix}_email", it) }
        idNumber?.let { configStoreApi.write("${prefix}_id_number", it) }
    }
}
