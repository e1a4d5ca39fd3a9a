/*
 * Compose view of the settings screen. View() collects the handler's uiState with lifecycle
 * awareness and maps nightMode, supportedLocales and localeSelectedIndex into SettingScreen. Each
 * click becomes a SettingsAction sent through handleEvent.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.settings.publics.NightModeEnum

/** Draws the settings screen from the unit's state and sends its clicks back as SettingsActions. */
internal class SettingsPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SettingUiState, SettingsAction>,
) : SettingsInteractor.SettingsView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered with presenterHandler as its key. The same lambda instance
        // therefore survives recompositions and is rebuilt only when the handler changes.
        val onBack: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(SettingsAction.BackButtonClick) } }
        val onFontSize: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(SettingsAction.FontSizeClick) } }
        val onNightMode: (NightModeEnum) -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(SettingsAction.NightModeChanged(it)) } }
        val onLocale: (Int) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(SettingsAction.LocaleChanged(it)) } }
        // The language row is always shown and never locked, because both flags are fixed to false
        // here.
        SettingScreen(
            nightMode = state.nightMode,
            languageHidden = false,
            supportedLocales = state.supportedLocales,
            selectedLocaleIndex = state.localeSelectedIndex,
            onBackButtonClick = onBack,
            onFontSizeClick = onFontSize,
            onNightModeClick = onNightMode,
            onLocaleChange = onLocale,
            isLanguageLocked = false,
        )
    }
}
