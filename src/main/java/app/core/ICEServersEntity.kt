/*
 * Holds one ICE server's url, type and credentials, read from a config store under the key
 * constants below.
 */
package app.core

data class ICEServersEntity(
    var url: String? = null,
    var type: String? = null,
    var username: String? = null,
    var password: String? = null
) {

    companion object {
        const val URL: String = "url"
        const val TYPE: String = "type"
        const val USERNAME: String = "username"
        const val PASSWORD: String = "password"
    }

    /**
     * Builds a separate object from the store; the receiver's own fields are neither read nor
     * changed.
     */
    fun newInstance(configStoreApi: ConfigStoreApi): ICEServersEntity {
        return ICEServersEntity().apply {
            this.url = configStoreApi.readString(URL)
            this.type = configStoreApi.readString(TYPE)
            this.username = configStoreApi.readString(USERNAME)
            this.password = configStoreApi.readString(PASSWORD)
        }
    }
}
