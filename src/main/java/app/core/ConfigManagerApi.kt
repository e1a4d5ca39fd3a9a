package app.core

import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * Keeps the config entities (parsed from the driver config JSON) in the config store and publishes
 * them. Entity classes are found by the JSON key their parser registered with ConfigManager.
 */
interface ConfigManagerApi {
    /** Reads the stored entity through modelInitializer, with the store scoped to its key prefix. */
    fun <T : ConfigStorable> getEntity(entityClass: KClass<T>, modelInitializer: (ConfigStoreApi) -> Any?): T?

    /** Later updates of the entity class only. */
    fun <T : ConfigStorable> getFlatProducer(entityClass: KClass<T>): Observable<T>

    /** The stored entity (read through modelInitializer) followed by its later updates. */
    fun <T : ConfigStorable> getProducer(entityClass: KClass<T>, modelInitializer: (ConfigStoreApi) -> Any?): Observable<T>

    fun deleteAll()

    fun <T : ConfigStorable> delete(entity: KClass<T>)

    /** Parses the config JSON and stores every entity in it. */
    @Throws(java.io.IOException::class)
    fun start(jsonConfig: String)

    fun update(vararg entity: ConfigStorable)
}

/** The stored entity of class T, built by T's store constructor (the one taking a ConfigStoreApi). */
inline fun <reified T : ConfigStorable> ConfigManagerApi.getEntity(): T? =
    getEntity(T::class) { T::class.java.getConstructor(ConfigStoreApi::class.java).newInstance(it) }
