package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.ConfigStorable
import app.core.ConfigStoreApi
import app.core.OfferOptionsEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileResponse

/**
 * Cached profile entity class
 */
data class ProfileEntity(
    var referralBaseUri: String? = null,
    var referralIntroText: String? = null,
    var referralShareableText: String? = null,
    var profile: UserProfile? = null
) : ConfigStorable {

    /** The offer options the driver's profile allows (the defaults when it names none). */
    val newServicePackageShown: OfferOptionsEntity get() = profile?.newServicePackageShown ?: OfferOptionsEntity()

    /**
     * Create entity from api response
     * @param profileResponse api response
     */
    fun copy(profileResponse: ProfileResponse): ProfileEntity {
        // Only profile is taken from the response. The referral fields come back null even if this
        // entity had them set.
        return ProfileEntity(
            profile = profileResponse.toModel()
        )
    }

    /**
     * Write current entity data into config-store
     * @param configStoreApi store to write in
     *
     */
    override fun store(configStoreApi: ConfigStoreApi) {
        // Null fields are skipped rather than cleared, so an earlier value under the key stays in
        // the store.
        referralBaseUri?.let { configStoreApi.write(REFERRAL_BASE_URL, it) }
        referralIntroText?.let { configStoreApi.write(REFERRAL_INTRO_TEXT, it) }
        referralShareableText?.let { configStoreApi.write(REFERRAL_SHAREABLE_TEXT, it) }
        // The profile is written under the PROFILE prefix, which the secondary constructor reads
        // back, so the two must stay the same.
        profile?.store(PROFILE, configStoreApi)
    }

    companion object {
        /**
         * These strings are the stored keys. Renaming one leaves previously saved values under the
         * old key unread.
         */
        const val REFERRAL_BASE_URL = "referral_base_url"
        const val REFERRAL_INTRO_TEXT = "referral_intro_text"
        const val REFERRAL_SHAREABLE_TEXT = "referral_shareable_text"
        const val PROFILE = "profile"
    }

    /**
     * @param configStoreApi from which the data will read
     */
    constructor(configStoreApi: ConfigStoreApi) : this(
        configStoreApi.readString(REFERRAL_BASE_URL),
        configStoreApi.readString(REFERRAL_INTRO_TEXT),
        configStoreApi.readString(REFERRAL_SHAREABLE_TEXT),
        UserProfile.read(PROFILE, configStoreApi)
    )
}
