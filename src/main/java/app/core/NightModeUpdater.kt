/*
 * Reducer returning a copy of SettingUiState with only nightMode replaced by the given value.
 */
package app.core

import cab.snapp.driver.settings.publics.NightModeEnum

class NightModeUpdater(private val nightMode: NightModeEnum) : (SettingUiState) -> SettingUiState {
    override fun invoke(it: SettingUiState): SettingUiState {
        return it.copy(nightMode = this.nightMode)
    }
}
