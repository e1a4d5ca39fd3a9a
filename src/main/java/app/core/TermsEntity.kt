/*
 * Holds the terms-updated flag, content and link, loaded from and saved to a config store under
 * three fixed keys.
 */
package app.core

data class TermsEntity(
    var termsIsUpdated: Boolean = false,
    var termsContent: String? = "",
    var termsLink: String? = "",
) : ConfigStorable {
    companion object {
        const val TERMS_IS_UPDATED_KEY = "terms_is_updated"
        const val TERMS_CONTENT_KEY = "terms_content"
        const val TERMS_LINK_KEY = "terms_link"
    }

    /**
     * Missing keys read back as false or an empty string.
     */
    constructor(configStoreApi: ConfigStoreApi) : this(
        configStoreApi.readBoolean(TERMS_IS_UPDATED_KEY) ?: false,
        configStoreApi.readString(TERMS_CONTENT_KEY) ?: "",
        configStoreApi.readString(TERMS_LINK_KEY) ?: ""
    )

    /**
     * Null content or link is written as an empty string.
     */
    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi.write(TERMS_IS_UPDATED_KEY, termsIsUpdated)
            .write(TERMS_CONTENT_KEY, termsContent ?: "")
            .write(TERMS_LINK_KEY, termsLink ?: "")
    }
}
