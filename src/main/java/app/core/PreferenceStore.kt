package app.core

/** The config key-value store under the name some entities use for it. */
typealias PreferenceStore = app.core.ConfigStoreApi
