/*
 * Holds a car-fix URL, a badge flag and a token, and moves them to and from a ConfigStoreApi under
 * three fixed keys: store writes all three in one chained call, and the secondary constructor
 * reads them back.
 */
package app.core

data class CarFixEntity(
    val carFixUrl: String? = null,
    val displayBadge: Boolean? = false,
    val token: String? = null
) : ConfigStorable {
    companion object {
        const val CAR_FIX_URL_KEY = "url"
        const val CAR_FIX_DISPLAY_BADGE = "badge"
        const val USER_TOKEN = "token"
    }

    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi
            .write(CAR_FIX_URL_KEY, carFixUrl)
            .write(CAR_FIX_DISPLAY_BADGE, displayBadge)
            .write(USER_TOKEN, token)
    }

    /**
     * Values that read back as null become an empty string or false.
     */
    constructor(configStoreApi: ConfigStoreApi) : this(
        configStoreApi.readString(CAR_FIX_URL_KEY) ?: "",
        configStoreApi.readBoolean(CAR_FIX_DISPLAY_BADGE) ?: false,
        configStoreApi.readString(USER_TOKEN) ?: ""
    )
}
