/*
 * Holds an insurance URL, a badge flag and a user token; the secondary constructor loads them from
 * a ConfigStoreApi and store writes them back under the same three keys.
 */
package app.core

data class InsuranceEntity(
    val insuranceUrl: String? = null,
    val displayBadge: Boolean? = false,
    val token: String? = null
) : ConfigStorable {
    /**
     * A missing string entry becomes an empty string and a missing badge flag becomes false, so
     * these values are non-null.
     */
    constructor(configStoreApi: ConfigStoreApi) : this(
        insuranceUrl = configStoreApi.readString(INSURANCE_URL_KEY) ?: "",
        displayBadge = configStoreApi.readBoolean(INSURANCE_DISPLAY_BADGE_KEY) ?: false,
        token = configStoreApi.readString(USER_TOKEN_KEY) ?: ""
    )

    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi
            .write(INSURANCE_URL_KEY, insuranceUrl)
            .write(INSURANCE_DISPLAY_BADGE_KEY, displayBadge)
            .write(USER_TOKEN_KEY, token)
    }

    companion object {
        const val INSURANCE_URL_KEY = "url"
        const val INSURANCE_DISPLAY_BADGE_KEY = "badge"
        const val USER_TOKEN_KEY = "token"
    }
}
