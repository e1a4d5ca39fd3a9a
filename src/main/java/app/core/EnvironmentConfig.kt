/*
 * Holds flavor-dependent environment settings as process-wide mutable state. The flavor checks
 * gate endpoint handling, and only the Dev flavor reacts to endpoint settings. In Dev,
 * setNewBaseApiChanges caches the default endpoint entity and derives the QE fields. It then
 * pushes those values into the network config and the tracing base URL. Until that has happened,
 * fillQeFields returns URLs unchanged and fillClientBuddyEmail returns null.
 */
package app.core

object EnvironmentConfig {

    /**
     * Last default endpoint entity applied in Dev; compared against new defaults to skip redundant
     * reconfiguration.
     */
    private var currentEndpoints: DynamicEndpointEntity? = null

    /**
     * Stays null outside Dev, or until the first change is applied, so fillQeFields falls back to
     * the raw URL.
     */
    private var qeFields: QeFields? = null

    var flavorName: String = ""

    val isProduction: Boolean
        get() = flavorName.equals("Prod", ignoreCase = true) ||
                flavorName.equals("ProdGreen", ignoreCase = true) ||
                flavorName.equals("ProdMonitoring", ignoreCase = true)

    val isDevVersion: Boolean
        get() = flavorName.equals("Dev", ignoreCase = true)

    val isNetworkMonitoringEnabled: Boolean
        get() = flavorName == "Dev" ||
                flavorName == "ProdMonitoring"

    fun setNewBaseApiChanges(dynamicEndpointsManager: EndpointSettings) {
        val defaults = dynamicEndpointsManager.default

        // Only the Dev branch exists, so for every other flavor the call does nothing.
        when {

            isDevVersion -> {
                // Reapplies only when the ode number or region differ from the cached entity; a
                // change in access alone is not detected.
                if (defaults?.odeNumber != currentEndpoints?.odeNumber || defaults?.odeRegion != currentEndpoints?.odeRegion) {

                    currentEndpoints = defaults
                    val odeAccessAndRegionPath =
                        "apps.${defaults.odeAccess}.${defaults.odeRegion}"
                    // Access "public" selects https, and any other access value selects http.
                    val protocolPath = if (defaults.odeAccess == "public") "https" else "http"

                    // Cached so fillQeFields can substitute the same values into later URLs.
                    qeFields = QeFields(
                        odeNumber = defaults.odeNumber,
                        odeAccessAndRegionPath = odeAccessAndRegionPath,
                        protocolPath = protocolPath
                    )

                    balyNetworkConfigModifier {
                        this.odeNumber = defaults.odeNumber
                        this.odeAccessAndRegionPath = odeAccessAndRegionPath
                        this.protocolPath = protocolPath
                    }

                    val jaegerBaseUrl = "https://jaeger-ui.apps.internal.region-1.cloud.example"
                        .replace("{ode}", defaults.odeNumber)
                        .replace("{odeAccessAndRegion}", odeAccessAndRegionPath)
                        .replace("{protocol}", protocolPath)
                    changeYeagerBaseUrl(jaegerBaseUrl)
                }
            }
        }
    }

    fun changeYeagerBaseUrl(yeagerBaseUrl: String) {
        ApiEndpoints.YEAGER_BASE_URL = yeagerBaseUrl
    }

    fun fillQeFields(url: String): String {
        return qeFields?.let {
            url.replace("{ode}", it.odeNumber)
                .replace("{odeAccessAndRegion}", it.odeAccessAndRegionPath)
                .replace("{protocol}", it.protocolPath)
        } ?: url
    }

    fun fillClientBuddyEmail(): String? = currentEndpoints?.clientBuddyEmail

    data class QeFields(
        val odeNumber: String,
        val odeAccessAndRegionPath: String,
        val protocolPath: String
    )
}
