package app.core

import com.google.gson.annotations.SerializedName

/**
 * One internet payment gateway offered for top-up; Java callers build it as
 * IpgProvider(icon, isEnabled, provider, title) with provider defaulted.
 */
data class IpgProvider(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("provider")
    val provider: Int = 0,
    @SerializedName("title")
    val title: String = "",
)
