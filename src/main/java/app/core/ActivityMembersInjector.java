/*
 * Fills in the dependencies of an already built BanningPresenter. The constructor stores six
 * Providers, and injectMembers resolves most of them and writes the results into the presenter's
 * fields, either through the static setters below or through DataProviderMembersInjector. The
 * View2 provider is handed over as a Provider and not resolved, so the presenter decides when to
 * obtain its view. The static create and the constructor take the providers in the same positional
 * order: data provider, view, state store, open-app API, banning action flow, support message
 * flow.
 */
package app.core;

import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<BanningPresenter> {
    public final Provider<SharedEventFlow<BanningActions>> banningActionsProvider;
    public final Provider<BanningDataProvider> dataProvider;
    public final Provider<OpenAppApi> openAppApiProvider;
    public final Provider<BanningPresenter.View2> presenterProvider;
    public final Provider<SharedEventFlow<SupportMessageActions>> supportMessageActionsProvider;
    public final Provider<StateStore<BanningUiState, ActionEvent>> stateProvider;

    /**
     * Only a shortcut to the constructor, so any new dependency has to be added to both signatures
     * in the same position.
     */
    public static MembersInjector<BanningPresenter> create(Provider<BanningDataProvider> provider, Provider<BanningPresenter.View2> provider2, Provider<StateStore<BanningUiState, ActionEvent>> provider3, Provider<OpenAppApi> provider4, Provider<SharedEventFlow<BanningActions>> provider5, Provider<SharedEventFlow<SupportMessageActions>> provider6) {
        return new ActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(BanningPresenter banningPresenter) {
        // Each provider's get() runs once per injectMembers call, so the presenter keeps whatever
        // instance the provider yields at that moment; injecting a second presenter asks every
        // provider again.
        DataProviderMembersInjector.injectDataProvider(banningPresenter, this.dataProvider.get());
        // The view provider itself is stored rather than its value, which lets the presenter
        // resolve the view later and as often as it needs.
        DataProviderMembersInjector.injectPresenterProvider(banningPresenter, this.presenterProvider);
        injectState(banningPresenter, this.stateProvider.get());
        injectOpenAppApi(banningPresenter, this.openAppApiProvider.get());
        injectBanningActions(banningPresenter, this.banningActionsProvider.get());
        injectSupportMessageActions(banningPresenter, this.supportMessageActionsProvider.get());
    }

    public ActivityMembersInjector(Provider<BanningDataProvider> provider, Provider<BanningPresenter.View2> provider2, Provider<StateStore<BanningUiState, ActionEvent>> provider3, Provider<OpenAppApi> provider4, Provider<SharedEventFlow<BanningActions>> provider5, Provider<SharedEventFlow<SupportMessageActions>> provider6) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.stateProvider = provider3;
        this.openAppApiProvider = provider4;
        this.banningActionsProvider = provider5;
        this.supportMessageActionsProvider = provider6;
    }

    /**
     * These setters assign directly to presenter fields that are reachable from this package, and
     * being static they can be called without an injector instance, for example to set a single
     * field by hand.
     */
    public static void injectBanningActions(BanningPresenter banningPresenter, SharedEventFlow<BanningActions> sharedEventFlow) {
        banningPresenter.banningActions = sharedEventFlow;
    }

    public static void injectOpenAppApi(BanningPresenter banningPresenter, OpenAppApi openAppApi) {
        banningPresenter.openAppApi = openAppApi;
    }

    public static void injectState(BanningPresenter banningPresenter, StateStore<BanningUiState, ActionEvent> stateStore) {
        banningPresenter.state = stateStore;
    }

    public static void injectSupportMessageActions(BanningPresenter banningPresenter, SharedEventFlow<SupportMessageActions> sharedEventFlow) {
        banningPresenter.supportMessageActions = sharedEventFlow;
    }
}
