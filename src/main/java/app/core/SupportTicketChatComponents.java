/*
 * Dagger component wiring for the support ticket chat screen. factory returns a factory whose
 * create null-checks the presenter, UI state and dependencies and builds a
 * SupportTicketChatComponent. That component sets up its providers once in its constructor, serves
 * the router, and injects the presenter and its data provider. The chat API service, composable
 * registry, router and state store are each built once per component through DoubleCheck, while
 * the presenter factory is not cached.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class SupportTicketChatComponents {

    private SupportTicketChatComponents() {
    }

    public static SupportTicketingChatComponent.Factory factory() {
        return new SupportTicketChatComponentFactory(0);
    }

    public static final class SupportTicketChatComponentFactory implements SupportTicketingChatComponent.Factory {
        /**
         * The int argument is ignored and only gives factory() a non-private constructor.
         */
        public SupportTicketChatComponentFactory(int i) {
            this();
        }

        @Override
        public SupportTicketingChatComponent create(SupportTicketingChatPresenter view, SupportTicketingChatUiState uiState, SupportTicketingDependencies dependencies) {
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            return new SupportTicketChatComponent(view, uiState, dependencies);
        }

        private SupportTicketChatComponentFactory() {
        }
    }

    public static final class SupportTicketChatComponent implements SupportTicketingChatComponent {
        public final SupportTicketingDependencies dependencies;
        /**
         * Builds the chat API service once from the service builder that NetworkServiceProvider
         * reads from the parent dependencies.
         */
        public final dagger.internal.Provider<BalyNetworkSupportTicketChatApiService> networkServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> tuProvider;
        /**
         * Always returns the presenter passed to create.
         */
        public final dagger.internal.Factory<SupportTicketingChatPresenter> sceneProvider;
        public final dagger.internal.Provider<InteractorComponent> routerProvider;
        public final PresenterContractFactory presenterFactory;
        public final dagger.internal.Provider<StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>> stateProvider;

        public SupportTicketChatComponent(SupportTicketingChatPresenter view, SupportTicketingChatUiState uiState, SupportTicketingDependencies dependencies) {
            this.dependencies = dependencies;
            // DoubleCheck defers creating the API service until the first get, not here in the
            // constructor.
            this.networkServiceProvider = DoubleCheck.provider(SupportTicketChatNetworkProvider.create(new NetworkServiceProvider(dependencies)));
            this.tuProvider = DoubleCheck.provider(ComposableHoldersFactory10.create());
            this.sceneProvider = InstanceFactory.<SupportTicketingChatPresenter>create(view);
            // Must be assigned before presenterFactory, which takes a provider built from this
            // field; swapping the lines would pass a null provider.
            this.routerProvider = DoubleCheck.provider(SupportTicketChatRouterProvider.create(InstanceFactory.create(this), this.sceneProvider, tuProvider));
            this.presenterFactory = PresenterContractFactory.create(tuProvider, this.sceneProvider, SupportTicketChatPresenterProvider.create(routerProvider));
            this.stateProvider = DoubleCheck.provider(SupportTicketChatStateProvider.create(InstanceFactory.create(uiState), this.sceneProvider));
        }

        @Override
        public InteractorComponent router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(SupportTicketingChatPresenter view) {
            // Each Inject builds a new data provider and fills in its API service before handing
            // it to the view.
            SupportTicketingChatDataProvider dataProvider = SupportTicketChatFactory.newInstance();
            // Every data provider of this component receives the same API service instance.
            SupportTicketChatMembersInjector.injectSupportTicketChatApiService(dataProvider, networkServiceProvider.get());
            DataProviderMembersInjector.injectDataProvider(view, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(view, presenterFactory);
            // Each dependency lookup goes through checkNotNullFromComponent, which throws if the
            // parent returns null.
            SupportTicketingChatPresenterMembersInjector.injectSupportTicketingChatActions(view, Preconditions.checkNotNullFromComponent(dependencies.supportTicketingChatActions()));
            SupportTicketingChatPresenterMembersInjector.injectSelectedTicketFlow(view, Preconditions.checkNotNullFromComponent(dependencies.selectedTicketFlow()));
            SupportTicketingChatPresenterMembersInjector.injectTicketRepository(view, Preconditions.checkNotNullFromComponent(dependencies.ticketRepository()));
            // The same state store is returned on every call for this component.
            SupportTicketingChatPresenterMembersInjector.injectState(view, stateProvider.get());
        }

        @Override
        public void Inject(SupportTicketingChatDataProvider dataProvider) {
            // Lets a data provider created elsewhere receive the same API service.
            SupportTicketChatMembersInjector.injectSupportTicketChatApiService(dataProvider, networkServiceProvider.get());
        }

        /**
         * Adapts the parent dependencies into a ServiceBuilder provider; get queries them on each
         * call and throws if they return null.
         */
        public static final class NetworkServiceProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final SupportTicketingDependencies dependencies;

            public NetworkServiceProvider(SupportTicketingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.networkServiceBuilder());
            }
        }
    }
}
