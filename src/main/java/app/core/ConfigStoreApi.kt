package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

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

/** The stored profile entity, read by its store constructor. */
val ConfigStoreApi.profile: ProfileEntity get() = ProfileEntity(this)

/** The stored A/B test entity, read by its store constructor. */
val ConfigStoreApi.abTest: ABTestBean get() = ABTestBean(this)
