/*
 * Factory.create null-checks its four arguments and builds a ComponentImpl, whose constructor
 * turns the interactor, the UI state and the parent dependencies into providers.
 * Inject(DriverCardController) runs the wiring: it builds and fills a DebitCardViewModel, then
 * hands the interactor its data provider, a lazy presenter provider, the message source and the
 * state store. The router, registry and store are memoized, while the window-preferences applier
 * is looked up from the router on each get().
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the debit card unit (MainComponent): the registry, router and state store are built once
 * per component; the repository and message flow come from the bank-accounts parent.
 */
public final class DebitCardComponent {
    private DebitCardComponent() {
    }

    public static MainComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements MainComponent.Factory {
        private Factory() {
        }

        @Override
        public MainComponent create(DriverCardController interactor, DebitCardUiState uiState,
                MessagesDependencies messagesDependencies, ReportDependencies networkDependencies) {
            // Preconditions.checkNotNull throws a NullPointerException here, so a missing argument
            // fails at creation rather than inside a later get().
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(messagesDependencies);
            Preconditions.checkNotNull(networkDependencies);
            return new ComponentImpl(messagesDependencies, interactor, uiState);
        }
    }

    public static final class ComponentImpl implements MainComponent {
        public final MessagesDependencies dependencies;
        public final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        public final dagger.internal.Provider<DriverCardController> interactorProvider;
        public final dagger.internal.Provider<DebitCardRouter> routerProvider;
        public final dagger.internal.Provider<StateStore<DebitCardUiState, CardScreenAction>> stateProvider;
        public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

        public ComponentImpl(MessagesDependencies dependencies, DriverCardController interactor, DebitCardUiState uiState) {
            this.dependencies = dependencies;
            // DoubleCheck calls composableHolders(), which makes a new registry, only on the first
            // get(); the router and every presenter then share that one registry.
            this.composableHoldersProvider = DoubleCheck.provider((dagger.internal.Provider<ComposableRegistry>) () -> DebitCardModule.composableHolders());
            this.interactorProvider = InstanceFactory.create(interactor);
            // The router receives this component itself.
            this.routerProvider = DoubleCheck.provider((dagger.internal.Provider<DebitCardRouter>)
                    () -> RouterFactory.router(this, interactorProvider.get(), composableHoldersProvider.get()));
            // The uiState captured from create() is used once, on the first get(); later Inject
            // calls reuse the same store.
            this.stateProvider = DoubleCheck.provider((dagger.internal.Provider<StateStore<DebitCardUiState, CardScreenAction>>) () -> DebitCardModule.stateProducer(uiState, interactorProvider.get()));
            // Not memoized: each get() asks the module again, and the module returns the memoized
            // router's own applier.
            this.windowPreferencesApplierProvider = () -> DebitCardModule.windowPreferencesApplier(routerProvider.get());
        }

        @Override
        public DebitCardRouter router() {
            return routerProvider.get();
        }

        /**
         * Each call makes a new data provider; the view is built per request from the shared
         * registry and the interactor's state.
         */
        @Override
        public void Inject(DriverCardController interactor) {
            DebitCardViewModel dataProvider = new DebitCardViewModel();
            // The view model receives its repository before the interactor gets the view model.
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            // This provider must not be invoked before injectState below has run, because
            // DebitCardModule.presenterContract reads interactor.getState().
            DataProviderMembersInjector.injectPresenterProvider(interactor,
                    () -> DebitCardModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get(),
                            windowPreferencesApplierProvider));
            // checkNotNullFromComponent throws if the parent's messages() returns null, just as
            // the repository check in the other Inject does.
            ComponentMembersInjector.injectMessages(interactor, Preconditions.checkNotNullFromComponent(dependencies.messages()));
            ComponentMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(DebitCardViewModel dataProvider) {
            DebitCardMembersInjector.injectDebitCardRepository(dataProvider,
                    Preconditions.checkNotNullFromComponent(dependencies.debitCardRepo()));
        }
    }
}
