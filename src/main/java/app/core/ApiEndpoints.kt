package app.core

/**
 * Process-wide endpoint settings of the network layer that change at run time: the Jaeger UI base
 * URL (EnvironmentConfig.changeYeagerBaseUrl) and the curl decorator installed while network
 * monitoring is on.
 */
object ApiEndpoints {
    @JvmField
    var YEAGER_BASE_URL: String = NetworkConfig.URL_YEAGER

    /** Base URL of the NLC log server that receives shared Chucker transactions; none is set by default. */
    @JvmField
    var NLCUrl: String = ""

    var curlDecoratorFactory: CurlTransactionDecoratorFactory? = null
        private set

    @JvmStatic
    fun setCurlTransactionDecoratorFactory(factory: CurlTransactionDecoratorFactory?) {
        curlDecoratorFactory = factory
    }
}
