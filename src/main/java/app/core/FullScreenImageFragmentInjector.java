/*
 * Fills the injected fields of a FullScreenImageInteractor from five providers. injectMembers
 * resolves the data helper, the URL flow, the actions flow and the state store with get at
 * injection time. The presenter provider itself is stored, so the view is fetched only later. The
 * static inject methods just assign fields, and they can be called directly when an interactor is
 * built by hand.
 */
package app.core;

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FullScreenImageFragmentInjector implements MembersInjector<FullScreenImageInteractor> {
    public final Provider<DefaultSupportHelper> dataProvider;
    public final Provider<FullScreenImageInteractor.FullScreenImageView> presenterFactory;
    public final Provider<SharedEventFlow<String>> fullScreenImageUrlFlowProvider;
    public final Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActionsProvider;
    public final Provider<StateStore<FullScreenImageUiState, FullScreenImageUiEvent>> stateProvider;

    public FullScreenImageFragmentInjector(
            Provider<DefaultSupportHelper> dataProvider,
            Provider<FullScreenImageInteractor.FullScreenImageView> presenterFactory,
            Provider<SharedEventFlow<String>> fullScreenImageUrlFlowProvider,
            Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActionsProvider,
            Provider<StateStore<FullScreenImageUiState, FullScreenImageUiEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterFactory = presenterFactory;
        this.fullScreenImageUrlFlowProvider = fullScreenImageUrlFlowProvider;
        this.fullScreenImageActionsProvider = fullScreenImageActionsProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Static factory that does the same as the constructor: it keeps the providers and resolves
     * none of them.
     */
    public static MembersInjector<FullScreenImageInteractor> create(
            Provider<DefaultSupportHelper> dataProvider,
            Provider<FullScreenImageInteractor.FullScreenImageView> presenterFactory,
            Provider<SharedEventFlow<String>> fullScreenImageUrlFlowProvider,
            Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActionsProvider,
            Provider<StateStore<FullScreenImageUiState, FullScreenImageUiEvent>> stateProvider) {
        return new FullScreenImageFragmentInjector(
                dataProvider,
                presenterFactory,
                fullScreenImageUrlFlowProvider,
                fullScreenImageActionsProvider,
                stateProvider);
    }

    /**
     * The FullScreenImageUrl qualifier selects which SharedEventFlow<String> binding feeds this
     * field.
     */
    @Named("FullScreenImageUrl")
    public static void injectFullScreenImageUrlFlow(FullScreenImageInteractor instance, SharedEventFlow<String> fullScreenImageUrlFlow) {
        instance.fullScreenImageUrlFlow = fullScreenImageUrlFlow;
    }

    public static void injectFullScreenImageActions(FullScreenImageInteractor instance, SharedEventFlow<FullScreenImageActions> fullScreenImageActions) {
        instance.fullScreenImageActions = fullScreenImageActions;
    }

    public static void injectState(FullScreenImageInteractor instance, StateStore<FullScreenImageUiState, FullScreenImageUiEvent> state) {
        instance.state = state;
    }

    @Override
    public void injectMembers(FullScreenImageInteractor instance) {
        // The shared fields are set through DataProviderMembersInjector first, then the three
        // fields specific to this interactor.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // Passes the Provider itself, not a resolved instance, so no presenter is created during
        // injection.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterFactory);
        // Each injectMembers call runs get again on these providers, and whether that yields new
        // objects depends on the scopes of their bindings.
        injectFullScreenImageUrlFlow(instance, fullScreenImageUrlFlowProvider.get());
        injectFullScreenImageActions(instance, fullScreenImageActionsProvider.get());
        injectState(instance, stateProvider.get());
    }
}
