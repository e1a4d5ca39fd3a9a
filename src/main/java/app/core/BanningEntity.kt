package app.core

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the banning status and information for a user.
 *
 * @property isBanned Indicates whether the user is banned.
 * @property banningReason The reason for the ban, if available.
 * @property isReasonShown Indicates whether the banning reason has been shown to the user.
 */
data class BanningEntity(
    @SerializedName(IS_BANNED_KEY)
    var isBanned: Boolean = false,
    @SerializedName(BANNING_REASON_KEY)
    var banningReason: String? = null,
    var isReasonShown: Boolean = false
) : BaseResponse(), ConfigStorable {

    /**
     * Secondary constructor for creating a [BanningEntity] instance from a PreferenceStore configuration.
     *
     * @param configStoreApi The PreferenceStore instance used to read configuration data.
     */
    constructor(configStoreApi: PreferenceStore) : this(
        configStoreApi.readBoolean(IS_BANNED_KEY, false) ?: false,
        configStoreApi.readString(BANNING_REASON_KEY) ?: "",
        configStoreApi.readBoolean(IS_REASON_SHOWN_KEY) ?: false,
    )

    /**
     * Stores the user's banning information in the provided PreferenceStore configuration.
     *
     * @param configStoreApi The PreferenceStore instance used to store configuration data.
     */
    override fun store(configStoreApi: PreferenceStore) {
        // All three fields are written under their keys. isReasonShown has no SerializedName
        // annotation, but it is still stored here and read back by the PreferenceStore
        // constructor.
        configStoreApi
            .write(IS_BANNED_KEY, isBanned)
            .write(BANNING_REASON_KEY, banningReason)
            .write(IS_REASON_SHOWN_KEY, isReasonShown)
    }

    override fun toString(): String {
        return "BanningEntity(isBanned=$isBanned, banningReason=$banningReason, isReasonShown=$isReasonShown)"
    }

    companion object {
        /**
         * Key for storing and retrieving the [isBanned] property.
         */
        const val IS_BANNED_KEY = "is_ban"

        /**
         * Key for storing and retrieving the [banningReason] property.
         */
        const val BANNING_REASON_KEY = "ban_msg"
        /**
         * Key for isReasonShown, shared by store and the PreferenceStore constructor. Renaming it
         * makes the next read fall back to false.
         */
        const val IS_REASON_SHOWN_KEY = "is_reason_shown"
    }
}
