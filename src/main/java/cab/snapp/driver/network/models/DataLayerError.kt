package cab.snapp.driver.network.models

/**
 * Failure handed up by the data layer for an API error: errorStatus is the API status code of the
 * error body (null when there was none) and message its text, shown to the user by the callers.
 */
open class DataLayerError(
    val errorStatus: Int? = null,
    override val message: String? = null,
) : Exception(message) {
    companion object {
        /**
         * The failure of a network call as a DataLayerError: an HTTP error's JSON body gives the
         * status and message ("status", "message", or "data.message"); other failures keep their message.
         */
        @JvmStatic
        fun fromNetworkThrowable(throwable: Throwable): DataLayerError {
            if (throwable is DataLayerError) return throwable
            val body = (throwable as? retrofit2.HttpException)?.response()?.errorBody()?.string()
            val json = body?.let { runCatching { com.google.gson.JsonParser.parseString(it).asJsonObject }.getOrNull() }
                ?: return DataLayerError(message = throwable.message)
            fun text(o: com.google.gson.JsonObject?, key: String) =
                o?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            val data = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            val status = runCatching { json.get("status")?.asInt }.getOrNull()
            return DataLayerError(status, text(json, "message") ?: text(data, "message") ?: throwable.message)
        }
    }
}
