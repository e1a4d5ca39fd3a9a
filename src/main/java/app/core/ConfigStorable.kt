package app.core

/**
 * A block of the driver config that is kept in the config store: store writes its fields under
 * the entity's key prefix (set by the config manager); each entity reads itself back from a store.
 */
interface ConfigStorable {
    fun store(configStoreApi: ConfigStoreApi)
}
