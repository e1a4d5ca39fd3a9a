/*
 * Dagger members injector that fills the fields of a SettingsInteractor. injectMembers takes one
 * value each from the night-mode view model, settings actions, locale changer and state store
 * providers and writes them into the interactor, while the SettingsView provider is handed over
 * unresolved. The static inject methods each write a single field and can be used on their own.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuUnitsMembersInjector implements MembersInjector<SettingsInteractor> {
    /**
     * Yields the NightModeViewModel that injectMembers installs as the interactor's data provider.
     */
    public final Provider<NightModeViewModel> dataProvider;
    public final Provider<SettingsInteractor.SettingsView> presenterProvider;
    public final Provider<SharedEventFlow<MenuUnitsActions>> settingsActionsProvider;
    public final Provider<LocaleChanger> localeManagerProvider;
    public final Provider<StateStore<SettingUiState, SettingsAction>> stateProvider;

    public MenuUnitsMembersInjector(Provider<NightModeViewModel> dataProvider,
                                    Provider<SettingsInteractor.SettingsView> presenterProvider,
                                    Provider<SharedEventFlow<MenuUnitsActions>> settingsActionsProvider,
                                    Provider<LocaleChanger> localeManagerProvider,
                                    Provider<StateStore<SettingUiState, SettingsAction>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.settingsActionsProvider = settingsActionsProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<SettingsInteractor> create(
            Provider<NightModeViewModel> dataProvider,
            Provider<SettingsInteractor.SettingsView> presenterProvider,
            Provider<SharedEventFlow<MenuUnitsActions>> settingsActionsProvider,
            Provider<LocaleChanger> localeManagerProvider,
            Provider<StateStore<SettingUiState, SettingsAction>> stateProvider) {
        return new MenuUnitsMembersInjector(dataProvider, presenterProvider,
                settingsActionsProvider, localeManagerProvider, stateProvider);
    }

    /**
     * Each static inject method assigns one field directly without a null check, so a null
     * argument is stored as is.
     */
    public static void injectLocaleManager(SettingsInteractor instance, LocaleChanger localeChanger) {
        instance.localeManager = localeChanger;
    }

    public static void injectSettingsActions(SettingsInteractor instance,
                                              SharedEventFlow<MenuUnitsActions> sharedEventFlow) {
        instance.settingsActions = sharedEventFlow;
    }

    public static void injectState(SettingsInteractor instance,
                                    StateStore<SettingUiState, SettingsAction> stateStore) {
        instance.state = stateStore;
    }

    @Override
    public void injectMembers(SettingsInteractor instance) {
        // Fields common to interactors go through DataProviderMembersInjector; settings-specific
        // ones use this class's methods.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // presenterProvider is passed without get, so no SettingsView is obtained at injection
        // time.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // This injector keeps nothing; each get returns whatever the provider supplies, fresh or
        // shared.
        injectSettingsActions(instance, settingsActionsProvider.get());
        injectLocaleManager(instance, localeManagerProvider.get());
        injectState(instance, stateProvider.get());
    }
}
