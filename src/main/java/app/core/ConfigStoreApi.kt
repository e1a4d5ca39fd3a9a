package app.core

interface ConfigStoreApi {
    /**
     * Returns a ConfigStoreApi so several writes can be chained; T is not bounded.
     */
    fun <T> write(key: String, value: T): ConfigStoreApi
    fun readBoolean(key: String, defaultValue: Boolean? = null): Boolean?
    fun readString(key: String, defaultValue: String? = null): String?
    fun readInt(key: String, defaultValue: Int? = null): Int?
    fun readDouble(key: String, defaultValue: Double? = null): Double?
    fun readFloat(key: String, defaultValue: Float? = null): Float?
    fun readLong(key: String, defaultValue: Long? = null): Long?
}
