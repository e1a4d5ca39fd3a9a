package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStoreApi

data class ProfileItemType (
    var id: Int? = null,
    var name: String? = null
) {
    companion object {
        const val ID = "id"
        const val NAME = "name"

        /**
         * The key must equal the prefix given to save, since both append the same _id and _name
         * suffixes.
         */
        fun read(key: String, configStoreApi: ConfigStoreApi): ProfileItemType {
            return ProfileItemType(
                configStoreApi.readInt("${key}_id"),
                configStoreApi.readString("${key}_name")
            )
        }
    }

    fun save(prefix: String, configStoreApi: ConfigStoreApi) {
        id?.let { configStoreApi.write("${prefix}_id", it) }
        name?.let { configStoreApi.write("${prefix}_name", it) }
    }
}
