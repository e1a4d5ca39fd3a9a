/*
 * Settings screen actions as a sealed class: parameterless events are singleton objects, while
 * locale and night-mode changes carry an index or a NightModeEnum.
 */
package app.core

import cab.snapp.driver.settings.publics.NightModeEnum

sealed class SettingsAction {
    data class LocaleChanged(val index: Int) : SettingsAction() {
        override fun toString(): String {
            return "LocaleChanged(index=$index)"
        }
    }

    object Reset : SettingsAction()
    object BackButtonClick : SettingsAction()
    object FontSizeClick : SettingsAction()
    object Refresh : SettingsAction()
    /**
     * toString labels this action OnNightModeChange rather than its class name, so logs show that
     * label.
     */
    data class NightModeChanged(val nightMode: NightModeEnum) : SettingsAction() {
        override fun toString(): String {
            return "OnNightModeChange(nightMode=$nightMode)"
        }
    }
}
