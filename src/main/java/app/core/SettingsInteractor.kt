/*
 * Runs the settings screen. On attach it seeds the injected StateStore with the saved night mode
 * and a Kurdish-availability flag, then collects UI actions from the same store and sends each one
 * to a handler. Handlers perform their side effect first and then copy the result into state. Back
 * navigation and detachment are reported as MenuUnitsActions on the shared event flow, emitted
 * from coroutines in interactorScope.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.settings.publics.NightModeEnum
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SettingsInteractor : BaseLoggingInteractor<
        SettingsInteractor,
        DisplaySettingsRouter,
        SettingsInteractor.SettingsView,
        NightModeViewModel>() {

    @Inject
    lateinit var state: StateStore<SettingUiState, SettingsAction>

    @Inject
    lateinit var settingsActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var localeManager: LocaleChanger

    override fun getSavedInstanceTag(): String {
        return "Settings_TAG"
    }

    /**
     * Returning null means nothing is saved under the tag above.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // State is updated only when a saved night mode exists. Otherwise the store keeps its
        // default.
        dataProvider.savedNightMode?.let { nightMode ->
            state.update { it.copy(nightMode = nightMode) }
        }
        // A null locale list leaves isKurdishDisabled at whatever the store already holds.
        dataProvider.supportedLocales()?.let { locales ->
            // true when the Kurdish (Iraq) locale is not supported
            val kurdish = !locales.contains("ku-IQ")
            state.update { it.copy(isKurdishDisabled = kurdish) }
        }
        // Only four action types are handled here. Any other action falls through to else and is
        // ignored.
        state.collectEvents { action ->
            when (action) {
                SettingsAction.BackButtonClick -> handleBackButtonClick()
                SettingsAction.FontSizeClick -> handleFontSizeClick()
                is SettingsAction.LocaleChanged -> handleLocaleChange(action.index)
                is SettingsAction.NightModeChanged -> handleNightModeChange(action.nightMode)
                else -> Unit
            }
        }
    }

    override fun onDetach() {
        // super.onDetach() and the DETACHED emit share one coroutine, so DETACHED is sent only
        // after super.onDetach() returns.
        interactorScope.launch {
            super.onDetach()
            settingsActions.emit(MenuUnitsActions.DETACHED)
        }
    }

    internal fun handleBackButtonClick() {
        interactorScope.launch {
            settingsActions.emit(MenuUnitsActions.NAVIGATE_BACK)
        }
    }

    internal fun handleFontSizeClick() {
        router.routeToDisplaySettings()
    }

    /**
     * The locale is an index. When either resources or the activity starter is null, nothing
     * happens and localeSelectedIndex keeps its old value.
     */
    internal fun handleLocaleChange(locale: Int) {
        val resources = resourceProvider?.resources
        val activityStarter = router.activityStarter
        if (resources != null && activityStarter != null) {
            localeManager.changeAppLocale(locale, resources, ActivityRestarter(activityStarter))
            state.update { it.copy(localeSelectedIndex = locale) }
        }
    }

    /**
     * The night mode is applied, then persisted, then mirrored into state. This keeps the value
     * read back on the next onAttach the same as the one shown.
     */
    internal fun handleNightModeChange(nightMode: NightModeEnum) {
        dataProvider.setDefaultNightMode(nightMode)
        dataProvider.saveNightMode(nightMode)
        state.update { it.copy(nightMode = nightMode) }
    }

    /**
     * The lifecycle hooks are empty defaults, while the compose constructor and navigator
     * container are left for implementers to supply.
     */
    interface SettingsView : BaseView {
        override fun onAttach() {
        }

        override fun onDetach() {
        }

        override val composeViewConstructor: ComposeViewConstructor?

        override val navigatorContainer: NavigatorContainer?
    }
}
