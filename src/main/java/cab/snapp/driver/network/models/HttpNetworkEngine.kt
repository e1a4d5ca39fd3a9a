package cab.snapp.driver.network.models

/**
 * The engine requests go through: Cronet (QUIC) once its engine is available, else OkHttp.
 */
enum class HttpNetworkEngine {
    Cronet,
    OkHttp,
}
