/*
 * Holds app update settings and round-trips them through a ConfigStoreApi: store writes both
 * version numbers, the update URL, three store URLs and the release notes joined into one string,
 * and newInstance reads them back and splits the notes again. changeLogs is neither written nor
 * read, so a loaded entity always has an empty list.
 */
package app.core

/**
 * A complex data class to store and convert application update data to/from storable config-model.
 */
data class UpdateEntity(
    var latestVersion: Int = 0,
    var lastSupportedVersion: Int = 0,
    var updateURL: String = "",
    var firstStoreUpdateURL: String = "",
    var secondStoreUpdateURL: String = "",
    var thirdStoreUpdateURL: String = "",
    var releaseNotes: List<String> = listOf(),
    var changeLogs: List<ChangeLogItem> = listOf(),
): ConfigStorable {

    override fun store(configStoreApi: ConfigStoreApi) {
        // Puts STRING_SEPARATOR only between notes, e.g. ["a", "b"] becomes "a(!|!)b"; an empty
        // list stores an empty string.
        val releaseNotesBuilder = StringBuilder()
        if (releaseNotes.isNotEmpty()) {
            releaseNotes.forEachIndexed { index, note ->
                val textToStore = if (index == 0) note else "$STRING_SEPARATOR$note"
                releaseNotesBuilder.append(textToStore)
            }
        }
        configStoreApi.write(LATEST_KEY, latestVersion)
            .write(SUPPORTED_KEY, lastSupportedVersion)
            .write(UPDATE_URI_KEY, updateURL)
            .write(STORE_URL_A_KEY, firstStoreUpdateURL)
            .write(STORE_URL_B_KEY, secondStoreUpdateURL)
            .write(STORE_URL_C_KEY, thirdStoreUpdateURL)
            .write(RELEASE_NOTE_KEY, releaseNotesBuilder.toString())
    }

    companion object {
        const val STRING_SEPARATOR = "(!|!)"
        const val LATEST_KEY = "latest"
        const val SUPPORTED_KEY = "supported"
        const val UPDATE_URI_KEY = "update_uri"
        const val STORE_URL_A_KEY = "store_url_a"
        const val STORE_URL_B_KEY = "store_url_b"
        const val STORE_URL_C_KEY = "store_url_c"
        const val RELEASE_NOTE_KEY = "release_note"

        fun newInstance(configStoreApi: ConfigStoreApi): UpdateEntity? {
            val latestVersion = configStoreApi.readInt(LATEST_KEY)
            val lastSupportedVersion = configStoreApi.readInt(SUPPORTED_KEY)
            // If either version is missing, no entity is built and the caller gets null.
            if (latestVersion == null || lastSupportedVersion == null) return null
            val releaseNotes: MutableList<String> = ArrayList()
            val releaseNotesString = configStoreApi.readString(RELEASE_NOTE_KEY, null)
            // A missing or empty notes string yields an empty list rather than one empty note;
            // otherwise splitting reverses store, so "a(!|!)b" gives ["a", "b"].
            if (!releaseNotesString.isNullOrEmpty()) {
                for (item in releaseNotesString.split(STRING_SEPARATOR)) {
                    releaseNotes.add(item)
                }
            }
            return UpdateEntity(
                latestVersion,
                lastSupportedVersion,
                configStoreApi.readString(UPDATE_URI_KEY) ?: "",
                configStoreApi.readString(STORE_URL_A_KEY) ?: "",
                configStoreApi.readString(STORE_URL_B_KEY) ?: "",
                configStoreApi.readString(STORE_URL_C_KEY) ?: "",
                releaseNotes
            )
        }
    }
}
