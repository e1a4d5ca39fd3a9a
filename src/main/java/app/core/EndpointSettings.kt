/*
 * Persists dynamic endpoint choices in a KeyValueStorage and uses them to build service URLs. Each
 * getter reads one key with a fallback, default gathers them into a DynamicEndpointEntity, and
 * updateDefult writes an entity back under the same keys. getFormattedEndpoint reads default on
 * every call, so it reflects the last updateDefult: it picks the scheme from the stored access
 * value and fills the format arguments with the stored number and an apps.access.region host part.
 */
package app.core

import cab.snapp.qe.endpoints.DehkhodaResourceStrategy

class EndpointSettings(val sharedPref: KeyValueStorage) {
    private val odeNumberKey = "endpointOdeNumberPrefKey"
    private val regionKey = "endpointRegionPrefKey"
    private val regionAccessKey = "endpointRegionAccessPrefKey"
    private val sandBoxStateKey = "sandBoxStatePrefKey"
    private val autoFillOtpKey = "autoFillOtpPrefKey"
    private val uiModeStateKey = "uiModeStatePrefKey"
    private val dehkhodaKey = "dehkhodaPrefKey"
    private val clientBuddyEmailKey = "clientBuddyEmailPrefKey"
    private val appsPrefix = "apps."
    private val publicAccess = "public"
    /**
     * Prefix an unformatted endpoint starts with when its scheme is still to be chosen by
     * getFormattedEndpoint.
     */
    private val httpPattern = "http|https"
    private val httpScheme = "http"
    private val httpsScheme = "https"

    val autoFillOtpState: Boolean
        get() = sharedPref.get(autoFillOtpKey) ?: false

    /**
     * Rebuilt from storage on each read; missing strings become empty, while clientBuddyEmail
     * stays null when unset.
     */
    val default: DynamicEndpointEntity
        get() {
            return DynamicEndpointEntity(
                sharedPref.get<String>(odeNumberKey).orEmpty(),
                sharedPref.get<String>(regionKey).orEmpty(),
                sharedPref.get<String>(regionAccessKey).orEmpty(),
                sandBoxState,
                autoFillOtpState,
                uiModeState,
                dehkhodaMode,
                sharedPref.get<String>(clientBuddyEmailKey)
            )
        }

    val dehkhodaMode: DehkhodaResourceStrategy
        get() {
            return sharedPref.get<DehkhodaResourceStrategy>(dehkhodaKey) ?: DehkhodaResourceStrategy.Default
        }

    val sandBoxState: Int
        get() {
            return sharedPref.get<Int>(sandBoxStateKey) ?: 0
        }

    val uiModeState: UiMode
        get() {
            return sharedPref.get(uiModeStateKey) ?: UiMode.DefaultMode
        }

    /**
     * Returns a new entity where each non-null argument overrides the matching field of qr;
     * clientBuddyEmail always comes from qr, and nothing is written to storage.
     */
    fun copy(
        qr: DynamicEndpointEntity,
        odeNumber: String? = null,
        odeRegion: String? = null,
        odeAccess: String? = null,
        sandBoxState: Int? = null,
        autoFillOtpState: Boolean? = null,
        uiMode: UiMode? = null,
        dehkhodaMode: DehkhodaResourceStrategy? = null,
    ): DynamicEndpointEntity {
        return DynamicEndpointEntity(
            odeNumber ?: qr.odeNumber,
            odeRegion ?: qr.odeRegion,
            odeAccess ?: qr.odeAccess,
            sandBoxState ?: qr.sandBoxState,
            autoFillOtpState ?: qr.autoFillOtpState,
            uiMode ?: qr.uiMode,
            dehkhodaMode ?: qr.dehkhodaMode,
            qr.clientBuddyEmail
        )
    }

    // The scheme placeholder is matched and replaced as plain text, not as a regex
    fun getFormattedEndpoint(unformattedEndpoint: String): String {
        val qr = default
        var endpoint = unformattedEndpoint
        if (unformattedEndpoint.startsWith(httpPattern)) {
            endpoint = if (qr.odeAccess == publicAccess)
                unformattedEndpoint.replaceFirst(httpPattern, httpsScheme)
            else
                unformattedEndpoint.replaceFirst(httpPattern, httpScheme)
        }
        // String.format gets odeNumber, then the host part; e.g. number "7", access "public",
        // region "eu" gives "7" and "apps.public.eu". An endpoint without specifiers comes back
        // unchanged.
        return endpoint.format(qr.odeNumber, "$appsPrefix${qr.odeAccess}.${qr.odeRegion}")
    }

    /**
     * Rewrites the map in place and returns the same instance; only values of existing keys are
     * replaced during forEach, so the key set never changes.
     */
    fun <T> getFormattedEndpoint(unformattedEndpoints: HashMap<T, String>): HashMap<T, String> =
        unformattedEndpoints.apply {
            this.forEach {
                this[it.key] = getFormattedEndpoint(it.value)
            }
        }

    /**
     * Writes each field under the keys that default reads, so later default and
     * getFormattedEndpoint calls see these values.
     */
    fun updateDefult(odeData: DynamicEndpointEntity) {
        sharedPref.put(odeNumberKey, odeData.odeNumber)
        sharedPref.put(regionKey, odeData.odeRegion)
        sharedPref.put(regionAccessKey, odeData.odeAccess)
        sharedPref.put(sandBoxStateKey, odeData.sandBoxState)
        sharedPref.put(autoFillOtpKey, odeData.autoFillOtpState)
        sharedPref.put(uiModeStateKey, odeData.uiMode)
        sharedPref.put(dehkhodaKey, odeData.dehkhodaMode)
        sharedPref.put(clientBuddyEmailKey, odeData.clientBuddyEmail)
    }
}
