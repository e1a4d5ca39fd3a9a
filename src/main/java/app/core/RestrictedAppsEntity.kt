/*
 * Holds the restricted-app settings and moves them to and from ConfigStoreApi: newInstance reads
 * each key and rebuilds an entity, and store writes the fields back under the same keys. Each list
 * is stored as one string: every item is turned into JSON by its adapter and the pieces are joined
 * with STRING_SEPARATOR. Reading splits on that separator and parses each piece. Scalar fields
 * fall back to zero, false or null when their key yields no value.
 */
package app.core

/**
 * Restricted apps configuration, persisted through [ConfigStoreApi].
 *
 * @see [restrictedApps]
 * @see [restrictedAppLayout]
 * @see [turing]
 * @see [shouldReviseTuring]
 * @see [turingInterval]
 */

internal data class RestrictedAppsEntity(
    var restrictedApps: List<RestrictedApp>? = null,
    var restrictedAppLayout: List<RestrictedAppLayout>? = null,
    var turing: Long = 0L,
    var shouldReviseTuring: Boolean = false,
    var turingInterval: Int = 0,
    var restrictedAppsMessage: String? = null
) : ConfigStorable {
    companion object {
        const val RESTRICTED_APPS = "restricted_apps"
        const val RESTRICTED_APPS_LAYOUTS = "restricted_apps_layouts"
        const val TURING = "turing"
        const val REVISE_TURING = "revise_turing"
        const val TURING_INTERVAL = "turing_interval"
        const val RESTRICTED_APPS_MSG = "restricted_apps_msg"
        /**
         * This separator must never occur inside an item's JSON; otherwise splitting cuts that
         * item in two, both pieces fail to parse and the item is silently lost.
         */
        const val STRING_SEPARATOR = "(!|!)"
        /**
         * Returns null only when both lists are null or empty and none of the four scalar reads
         * gives a value. For example, if only TURING holds 5, the entity has turing 5,
         * shouldReviseTuring false, turingInterval 0 and both lists null.
         */
        fun newInstance(configStoreApi: ConfigStoreApi): RestrictedAppsEntity? {
            // Entries that fail to parse are dropped
            val restrictedApps =
                configStoreApi.readString(RESTRICTED_APPS, null)?.split(Companion.STRING_SEPARATOR)
                    ?.map { data -> runCatching { RestrictedAppAdapter.INSTANCE!!.fromJson(data) }.getOrNull() }
                    ?.filterNotNull()
            val restrictedAppsLayouts =
                configStoreApi.readString(RESTRICTED_APPS_LAYOUTS, null)?.split(Companion.STRING_SEPARATOR)
                    ?.map { data -> kotlin.runCatching { LayoutsJsonAdapter.INSTANCE!!.fromJson(data) }.getOrNull() }
                    ?.filterNotNull()
            val turing = configStoreApi.readLong(TURING)
            val shouldReviseTuring = configStoreApi.readBoolean(REVISE_TURING)
            val turingInterval = configStoreApi.readInt(TURING_INTERVAL)
            val restrictedAppsMessage = configStoreApi.readString(RESTRICTED_APPS_MSG)
            // A list that was stored but whose entries all failed to parse comes back empty, so by
            // itself it does not cause an entity to be built.
            return if (
                restrictedApps.isNullOrEmpty().not() ||
                restrictedAppsLayouts.isNullOrEmpty().not() ||
                turing != null ||
                shouldReviseTuring != null ||
                turingInterval != null ||
                restrictedAppsMessage != null
            ) {
                RestrictedAppsEntity(
                    restrictedApps = restrictedApps,
                    restrictedAppLayout = restrictedAppsLayouts,
                    turing = turing ?: 0L,
                    shouldReviseTuring = shouldReviseTuring ?: false,
                    turingInterval = turingInterval ?: 0,
                    restrictedAppsMessage = restrictedAppsMessage
                )
            } else {
                null
            }
        }
    }

    override fun store(configStoreApi: ConfigStoreApi) {
        // A null list writes nothing, so whatever was stored under its key before is left in
        // place. An empty list is written as an empty string.
        restrictedApps?.let { restrictedAppsList ->
            restrictedAppsList
                .joinToString(separator = STRING_SEPARATOR) { restrictedApp -> RestrictedAppAdapter.INSTANCE!!.toJson(restrictedApp) }
                .let { restrictedAppsString -> configStoreApi.write(RESTRICTED_APPS, restrictedAppsString) }
        }
        restrictedAppLayout?.let { restrictedAppsLayoutList ->
            restrictedAppsLayoutList
                .joinToString(separator = STRING_SEPARATOR) { layout -> LayoutsJsonAdapter.INSTANCE!!.toJson(layout) }
                .let { layoutsString -> configStoreApi.write(RESTRICTED_APPS_LAYOUTS, layoutsString) }
        }
        // The scalar fields are written on every call, even when they hold their default values,
        // and the message is written even when it is null.
        configStoreApi.write(TURING, turing)
        configStoreApi.write(REVISE_TURING, shouldReviseTuring)
        configStoreApi.write(TURING_INTERVAL, turingInterval)
        configStoreApi.write(RESTRICTED_APPS_MSG, restrictedAppsMessage)
    }
}
