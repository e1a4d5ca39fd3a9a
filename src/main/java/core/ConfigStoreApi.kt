package core

/** The config key-value store, under the package some entities import it from. */
typealias ConfigStoreApi = app.core.ConfigStoreApi
