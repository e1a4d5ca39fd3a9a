package app.core

import com.google.gson.annotations.SerializedName

// Entity class for USSD data
data class UssdEntity(
    @field:SerializedName("is_enabled")
    var isEnabled: Boolean = false,
    @field:SerializedName("pattern")
    var pattern: String? = null
) : ConfigStorable {

    // Secondary constructor which accepts the ConfigStoreApi.
    // It uses the ConfigStoreApi to read the values of the enabled and pattern fields.
    constructor(configStoreApi: ConfigStoreApi) : this(
        configStoreApi.readBoolean(IS_ENABLED_KEY, false) ?: false,
        configStoreApi.readString(PATTERN_KEY, "") ?: ""
    )

    override fun store(configStoreApi: ConfigStoreApi) {
        // Writes both fields under the same keys the ConfigStoreApi constructor reads them from.
        configStoreApi.write(IS_ENABLED_KEY, isEnabled).write(PATTERN_KEY, pattern)
    }

    companion object {
        // Constants used for the keys.
        const val PATTERN_KEY = "pattern"
        const val IS_ENABLED_KEY = "is_enabled"
        const val SNAPP_USSD_KEY = "ussd"
    }
}
