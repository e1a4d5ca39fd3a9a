/*
 * Interface of the settings unit's graph. router() hands out the display settings router, and
 * Factory.create takes the interactor, the initial UI state and two parent graphs.
 */
package app.core;

/** The settings unit's component (built by SettingsComponents). */
public interface SettingsComponent extends ComponentBase<SettingsInteractor, NightModeViewModel> {
    DisplaySettingsRouter router();

    interface Factory {
        SettingsComponent create(SettingsInteractor interactor, SettingUiState state, LocaleSettingsComponent localeSettingsComponent, ReportDependencies networkDependencies2);
    }
}
