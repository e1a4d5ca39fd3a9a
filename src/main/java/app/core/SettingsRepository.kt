package app.core

import androidx.appcompat.app.AppCompatDelegate
import cab.snapp.driver.settings.publics.NightModeEnum

/**
 * The user's night-mode choice, kept in shared preferences under "LAST_NIGHT_MODE_STATUS" (the key
 * App reads at start-up to apply it).
 */
class SettingsRepository(private val sharedPreferencesManager: KeyValueStorage) {
    /** Null when nothing is stored yet. */
    val savedNightMode: NightModeEnum?
        get() = sharedPreferencesManager.get<NightModeEnum?>(LAST_NIGHT_MODE_STATUS, null)

    fun saveNightMode(selectedOption: NightModeEnum) {
        sharedPreferencesManager.put(LAST_NIGHT_MODE_STATUS, selectedOption)
    }

    /** Stores the choice and applies it to the whole app at once. */
    fun setDefaultNightMode(selectedOption: NightModeEnum) {
        saveNightMode(selectedOption)
        AppCompatDelegate.setDefaultNightMode(selectedOption.modeNight)
    }

    private companion object {
        const val LAST_NIGHT_MODE_STATUS = "LAST_NIGHT_MODE_STATUS"
    }
}
