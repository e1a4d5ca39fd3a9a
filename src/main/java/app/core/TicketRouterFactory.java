/*
 * Dagger component for the support ticket submission screen, made through a Factory that
 * null-checks the interactor, UI state and dependency provider. The constructor wires memoized
 * providers in dependency order: the composable holders and the interactor feed the router; the
 * router feeds the window-preferences applier; that applier, the holders and the interactor feed
 * the presenter factory; and the UI state and interactor feed the state store. Inject then fills
 * the interactor's fields from these providers and from the external dependencies.
 */
package app.core;

import core.WindowPreferencesApplier;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class TicketRouterFactory {

    private TicketRouterFactory() {
    }

    public static SupportRouterComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SupportRouterComponent.Factory {
        @Override
        public SupportRouterComponent create(
                SupportSubmitTicketInteractor interactor,
                SupportSubmitTicketUiState uiState,
                SupportSubmitTicketProvider provider
        ) {
            // All three arguments must be non-null, otherwise create throws before any wiring
            // happens.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(provider);
            return new TicketRouterComponent(interactor, uiState, provider);
        }

        private Factory() {
        }
    }

    public static final class TicketRouterComponent implements SupportRouterComponent {
        public final SupportSubmitTicketProvider dependencies;
        public final Provider<TicketRouter> routerProvider;
        public final Provider<WindowPreferencesApplier> repositoryProvider;
        public final dagger.internal.Factory<SupportSubmitTicketInteractor> ouSource;
        public final Provider<ComposableRegistry> holders;
        public final Provider<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> stateProvider;
        public final TicketPresenterFactory presenterFactory;

        @Override
        public void Inject(DefaultImpl providerMarker) {
        }

        @Override
        public void Inject(SupportSubmitTicketInteractor interactor) {
            // A new DefaultImpl is created on every Inject call. The three external dependencies
            // are fetched at injection time and throw if the provider returns null.
            DataProviderMembersInjector.injectDataProvider(interactor, new DefaultImpl());
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterFactory);
            SupportSubmitTicketMembersInjector.injectSupportSubmitTicketActions(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.supportSubmitTicketActions())
            );
            SupportSubmitTicketMembersInjector.injectSelectedSubcategory(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.selectedSubcategory())
            );
            SupportSubmitTicketMembersInjector.injectTicketRepository(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.ticketRepository())
            );
            SupportSubmitTicketMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public TicketRouter router() {
            return routerProvider.get();
        }

        public TicketRouterComponent(
                SupportSubmitTicketInteractor interactor,
                SupportSubmitTicketUiState uiState,
                SupportSubmitTicketProvider dependencies
        ) {
            this.dependencies = dependencies;
            // DoubleCheck memoizes, so the holders registry is created once per component and
            // shared by the router and the presenter factory.
            this.holders = DoubleCheck.provider(TicketHoldersFactory.create());
            this.ouSource = InstanceFactory.create(interactor);

            // The component passes itself to the router factory, and because the router is
            // memoized, router() returns the same router on every call.
            Provider<TicketRouter> routerProvider = DoubleCheck.provider(
                    SupportTicketingModuleRouterFactory.create(
                            InstanceFactory.create(this),
                            ouSource,
                            holders
                    )
            );
            this.routerProvider = routerProvider;

            // This provider reads routerProvider, so the router has to be set up before this line.
            this.repositoryProvider = DoubleCheck.provider(
                    SupportTicketingWindowPreferencesApplierFactory.create(routerProvider)
            );

            // The presenter factory is not memoized; each request for a presenter may build a new
            // one from the shared providers.
            TicketPresenterFactory presenterFactory = TicketPresenterFactory.create(
                    holders,
                    ouSource,
                    repositoryProvider
            );
            this.presenterFactory = presenterFactory;

            // One state store per component is built from the initial UI state and the interactor,
            // and the same store is injected on every Inject call.
            Provider<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> stateProvider = DoubleCheck.provider(
                    SupportSubmitTicketStateProducerFactory.create(
                            InstanceFactory.create(uiState),
                            ouSource
                    )
            );
            this.stateProvider = stateProvider;
        }
    }
}
