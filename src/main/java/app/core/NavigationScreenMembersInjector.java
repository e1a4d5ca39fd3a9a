/*
 * Dagger members injector that fills a PostCallFeedBackInteractor's dependencies from five
 * providers captured at construction. injectMembers resolves the data provider, UI state store and
 * navigation flow immediately, passes the presenter provider through unresolved, and wraps
 * dakalProvider in a Lazy. The three static inject methods here each assign one field and are what
 * injectMembers uses; the data provider and presenter provider are handed to
 * DataProviderMembersInjector instead.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class NavigationScreenMembersInjector implements MembersInjector<PostCallFeedBackInteractor> {
    public final Provider<DakalClient> dakalProvider;
    public final Provider<PostCallFeedBackDataProvider> dataProvider;
    public final Provider<SharedEventFlow<Navigate>> navigationFlowProvider;
    public final Provider<PostCallFeedBackInteractor.ScreenHost> presenterProvider;
    public final Provider<StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>> uiStateProvider;

    public NavigationScreenMembersInjector(
            Provider<PostCallFeedBackDataProvider> dataProvider,
            Provider<PostCallFeedBackInteractor.ScreenHost> presenterProvider,
            Provider<StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>> uiStateProvider,
            Provider<SharedEventFlow<Navigate>> navigationFlowProvider,
            Provider<DakalClient> dakalProvider) {

        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.uiStateProvider = uiStateProvider;
        this.navigationFlowProvider = navigationFlowProvider;
        this.dakalProvider = dakalProvider;
    }

    public static MembersInjector<PostCallFeedBackInteractor> create(
            Provider<PostCallFeedBackDataProvider> dataProvider,
            Provider<PostCallFeedBackInteractor.ScreenHost> presenterProvider,
            Provider<StateStore<PostCallFeedBackEvent, PostCallFeedBackAction>> uiStateProvider,
            Provider<SharedEventFlow<Navigate>> navigationFlowProvider,
            Provider<DakalClient> dakalProvider) {
        return new NavigationScreenMembersInjector(dataProvider, presenterProvider, uiStateProvider, navigationFlowProvider, dakalProvider);
    }

    /**
     * Replaces any earlier value; the Lazy made by DoubleCheck.lazy caches the first DakalClient
     * it obtains, so later get() calls on it return that same object.
     */
    public static void injectDakal(PostCallFeedBackInteractor postCallFeedBackInteractor, Lazy<DakalClient> dakal) {
        postCallFeedBackInteractor.dakal = dakal;
    }

    public static void injectNavigationFlow(PostCallFeedBackInteractor postCallFeedBackInteractor, SharedEventFlow<Navigate> navigationFlow) {
        postCallFeedBackInteractor.navigationFlow = navigationFlow;
    }

    public static void injectUiState(PostCallFeedBackInteractor postCallFeedBackInteractor, StateStore<PostCallFeedBackEvent, PostCallFeedBackAction> uiState) {
        postCallFeedBackInteractor.uiState = uiState;
    }

    @Override
    public void injectMembers(PostCallFeedBackInteractor postCallFeedBackInteractor) {
        // get() runs on every injectMembers call, so each interactor receives whatever instance
        // the provider's scoping yields at that moment.
        DataProviderMembersInjector.injectDataProvider(postCallFeedBackInteractor, dataProvider.get());

        // The Provider itself is passed, so the presenter is looked up whenever the interactor
        // asks for it, not during injection.
        DataProviderMembersInjector.injectPresenterProvider(postCallFeedBackInteractor, presenterProvider);

        injectUiState(postCallFeedBackInteractor, uiStateProvider.get());

        injectNavigationFlow(postCallFeedBackInteractor, navigationFlowProvider.get());

        // dakal gets a Lazy, so no DakalClient is requested from dakalProvider until the
        // interactor first calls get() on it.
        injectDakal(postCallFeedBackInteractor, DoubleCheck.lazy(dakalProvider));
    }
}
