package cab.snapp.driver.network.models

/**
 * Failure handed up by the data layer for an API error: errorStatus is the API status code of the
 * error body (null when there was none) and message its text, shown to the user by the callers.
 */
open class DataLayerError(
    val errorStatus: Int? = null,
    override val message: String? = null,
) : Exception(message)
