package cab.snapp.driver.models.dataAccessLayer.entities.abtest

import app.core.PreferenceStore

data class DynamicCommissionABTests(
    val dynamicCommissionNetPriceEnabled: Boolean = false,
    val dynamicCommissionBothPriceEnabled: Boolean = false
) {
    /**
     * Constructs an instance of [DynamicCommissionABTests] from a [PreferenceStore].
     * @param configStoreApi The configuration store; no flags are read from it.
     */
    constructor(configStoreApi: PreferenceStore) : this()

    /**
     * Nothing is persisted and the store constructor reads nothing, so both flags are false after
     * a reload.
     */
    fun store(configStoreApi: PreferenceStore) {}
}
