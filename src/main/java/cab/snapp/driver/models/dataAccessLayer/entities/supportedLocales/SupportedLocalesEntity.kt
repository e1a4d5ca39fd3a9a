/*
 * Saves and restores a list of locale strings in the config store under one key. store joins the
 * entries into one string with a separator, and newInstance splits that string back into a list.
 * An empty list is written as "" and reads back as an empty list.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales

import core.ConfigStorable
import core.ConfigStoreApi

data class SupportedLocalesEntity(var supportedLocales: List<String> = emptyList()): ConfigStorable {

    override fun store(configStoreApi: ConfigStoreApi) {
        // Only entries after the first get the separator as a prefix, so ["en","fa"] becomes
        // "en(!|!)fa" and the string has no leading or trailing separator.
        val storableString = supportedLocales.mapIndexed { index, s ->
            if (index == 0) {
                s
            } else {
                STRING_SEPARATOR + s
            }
        }.joinToString(separator = "")
        configStoreApi.write(SUPPORTED_LOCALES_KEY, storableString)
    }

    companion object {
        const val SUPPORTED_LOCALES_KEY = "supported_locales"
        private const val STRING_SEPARATOR = "(!|!)"

        fun newInstance(configStoreApi: ConfigStoreApi): SupportedLocalesEntity {
            val supportedLocales = mutableListOf<String>()
            // A missing key or a stored "" (an empty list) yields an empty list.
            configStoreApi.readString(SUPPORTED_LOCALES_KEY, null)?.takeIf { it.isNotEmpty() }?.split(STRING_SEPARATOR)?.forEach { supportedLocales.add(it) }
            return SupportedLocalesEntity(supportedLocales = supportedLocales)
        }
    }
}
