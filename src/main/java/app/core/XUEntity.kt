/*
 * Holds one optional string, null by default, that loads from and stores to a PreferenceStore
 * under the key "xu".
 */
package app.core

data class XUEntity(
    val xu: String? = null
) : ConfigStorable {

    constructor(configStoreApi: PreferenceStore) : this(
        xu = configStoreApi.readString(Key.XU, null)
    )

    override fun store(configStoreApi: PreferenceStore) {
        configStoreApi.write(Key.XU, xu)
    }

    private object Key {
        const val XU = "xu"
    }
}
