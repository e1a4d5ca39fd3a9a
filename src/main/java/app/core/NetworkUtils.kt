package app.core

import kotlin.reflect.KClass

/**
 * Process-wide settings of the network layer. The QE path values fill the "{ode}",
 * "{odeAccessAndRegion}" and "{protocol}" placeholders of dev endpoints (EnvironmentConfig); the
 * header providers are registered per base-URL tag annotation in DefaultHeaderRegistry, where
 * NetworkAuthFacade.getDefaultHeaders reads them.
 */
class NetworkConfigBuilder internal constructor() {
    var odeNumber: String = ""
    var odeAccessAndRegionPath: String = ""
    var protocolPath: String = ""

    fun modifyMultipleAnnotationConfig(block: HeaderConfigBuilder.() -> Unit) {
        HeaderConfigBuilder().block()
    }
}

class HeaderConfigBuilder internal constructor() {
    fun setHeaderProvider(vararg providers: Pair<KClass<out Annotation>, HeaderProvider>) {
        providers.forEach { (annotation, provider) -> DefaultHeaderRegistry.INSTANCE.put(annotation, provider) }
    }
}

private val balyNetworkConfig = NetworkConfigBuilder()

/**
 * Applies modifier to the shared network settings; changes hold for every later request.
 */
@Synchronized
fun balyNetworkConfigModifier(modifier: NetworkConfigBuilder.() -> Unit) {
    balyNetworkConfig.modifier()
}
