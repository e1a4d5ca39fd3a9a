/*
 * Dagger component for the IBAN screen. factory() returns an IbanComponentFactory, whose create
 * null-checks its four arguments and builds an IbanComponentImpl. The impl wires its providers
 * once in initialize and wraps the helper, router and state store in DoubleCheck so that each is
 * created at most once per component; the presenter factory is not wrapped. The Inject methods
 * then fill an interactor or a data provider from those providers and from the external
 * dependencies.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

/**
 * Factory for [IbanComponentContract] implementation
 */
public final class IbanComponent {
    private IbanComponent() {}

    public static IbanComponentContract.Factory factory() {
        return new IbanComponentFactory();
    }

    public static final class IbanComponentImpl implements IbanComponentContract {
        public final IbanDependencies dependencies;
        public dagger.internal.Factory viewHolder;
        public dagger.internal.Provider<IbanRouter> routerProvider;
        public dagger.internal.Provider<ComposableRegistry> helperProvider;
        public IbanPresenterContractFactory presenter;
        public dagger.internal.Provider<StateStore<IbanUiState, IbanState>> stateProvider;

        public IbanComponentImpl(IbanDependencies ibanDependencies, IbanInteractor view, IbanUiState initialState) {
            dependencies = ibanDependencies;

            initialize(view, initialState);
        }

        /**
         * Order matters: helperProvider and viewHolder must exist before the router and presenter
         * factories that capture them, and the router receives this component itself as an
         * instance.
         */
        private void initialize(IbanInteractor view, IbanUiState initialState) {
            helperProvider = DoubleCheck.provider(IbanHelperFactory.create());
            viewHolder = InstanceFactory.create(view);
            routerProvider = DoubleCheck.provider(IbanRouterFactory.create(InstanceFactory.create(this), viewHolder, helperProvider));
            presenter = IbanPresenterContractFactory.create(helperProvider, viewHolder, RouterProviderFactory.create(routerProvider));

            final dagger.internal.Factory initialStateProvider = InstanceFactory.create(initialState);
            stateProvider = DoubleCheck.provider(IbanStateProducerFactory.create(initialStateProvider, viewHolder));
        }

        @Override
        public IbanRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(IbanInteractor interactor) {
            // A new data provider is built on every call and gets the IBAN service and repository
            // before it is injected into the interactor; checkNotNullFromComponent throws if a
            // dependency returns null.
            IbanDataProvider dataProvider = IbanViewModelFactory.newInstance();

            IbanMembersInjector.injectIbanApiService(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.ibanService()));
            IbanMembersInjector.injectIbanRepository(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.ibanRepo()));

            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenter);
            IbanInteractorMembersInjector.injectIbanInteractions(interactor, Preconditions.checkNotNullFromComponent(dependencies.ibanInteractions()));
            // stateProvider is cached, so repeated injections on one component share a single
            // state store.
            IbanInteractorMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(IbanDataProvider dataProvider) {
            // Injects only the service and repository, the same first two steps that the
            // interactor injection performs on its own data provider.
            IbanMembersInjector.injectIbanApiService(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.ibanService()));
            IbanMembersInjector.injectIbanRepository(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.ibanRepo()));
        }
    }

    public static final class IbanComponentFactory implements IbanComponentContract.Factory {

        private IbanComponentFactory() {}

        @Override
        public IbanComponentContract create(IbanInteractor view, IbanUiState initialState, IbanDependencies dependencies, ReportDependencies messagesActionsProvider) {
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(messagesActionsProvider);

            // messagesActionsProvider is only null-checked; it is not passed into the component.
            return new IbanComponentImpl(dependencies, view, initialState);
        }
    }
}
