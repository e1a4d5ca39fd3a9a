package app.core

/**
 * One internet payment gateway offered for top-up; Java callers build it as
 * IpgProvider(icon, isEnabled, provider, title) with provider defaulted.
 */
data class IpgProvider(
    @JsonKey("icon")
    val icon: String? = null,
    @JsonKey("is_enabled")
    val isEnabled: Boolean = false,
    @JsonKey("provider")
    val provider: Int = 0,
    @JsonKey("title")
    val title: String = "",
)
