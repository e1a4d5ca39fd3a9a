/*
 * Dagger component for the next-ride unit. The static factory returns a Creator whose create
 * checks the presenter, the initial UI state and the parent component for null, then builds a
 * ComponentImpl. The constructor wires all providers once. The two Inject overloads then push
 * dependencies into a data provider or a presenter, taking some from these providers and others
 * straight from the parent component.
 */
package app.core;

import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class NextRideComponent {
    private NextRideComponent() {
    }

    public static NextRideUnitComponent.Creator factory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements NextRideUnitComponent.Creator {
        private ComponentFactory() {
        }

        @Override
        public NextRideUnitComponent create(NextRidePresenter mvpView, NextRideUiState initialUiState, NextRideParentComponent nextRideParentComponent) {
            Preconditions.checkNotNull(mvpView);
            Preconditions.checkNotNull(initialUiState);
            Preconditions.checkNotNull(nextRideParentComponent);
            return new ComponentImpl(mvpView, initialUiState, nextRideParentComponent);
        }
    }

    public static final class ComponentImpl implements NextRideUnitComponent {
        public final NextRideParentComponent dependencies;
        public final dagger.internal.Provider<BalyNetworkNextRideApiService> nextRideApiServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> tuProvider;
        public final Factory wrapperProvider;
        public final NextRidePresenterContractFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<NextRideUiState, ScreenEvent>> stateProvider;
        public final dagger.internal.Provider<DialPresenter> routerProvider;

        @Override
        public void Inject(NextRideDataProvider dataProvider) {
            injectRideMembers(dataProvider);
        }

        public final void injectRideMembers(NextRideDataProvider instance) {
            // Parent dependencies go through checkNotNullFromComponent, which throws if the parent
            // returns null. The API service comes from a memoized provider, so every data provider
            // shares one instance.
            NextRideMembersInjector.injectRideRepository(instance, Preconditions.checkNotNullFromComponent(this.dependencies.rideRepository()));
            NextRideMembersInjector.injectNextRideApiService(instance, this.nextRideApiServiceProvider.get());
            NextRideMembersInjector.injectBanningRepository(instance, Preconditions.checkNotNullFromComponent(this.dependencies.banningRepository()));
        }

        @Override
        public DialPresenter router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(NextRidePresenter view) {
            // Each presenter injection creates and fills a fresh NextRideDataProvider, so data
            // providers are not shared between presenters. The state, by contrast, comes from a
            // memoized provider.
            NextRideDataProvider instance = NextRideDataProviderFactory.newInstance();
            injectRideMembers(instance);
            DataProviderMembersInjector.injectDataProvider(view, instance);
            DataProviderMembersInjector.injectPresenterProvider(view, this.presenterProvider);
            NextRidePresenterMembersInjector.injectNextRideActions(view, Preconditions.checkNotNullFromComponent(this.dependencies.nextRideActions()));
            NextRidePresenterMembersInjector.injectNextRideEvents(view, Preconditions.checkNotNullFromComponent(this.dependencies.nextRideEvents()));
            NextRidePresenterMembersInjector.injectState(view, (StateStore) this.stateProvider.get());
        }

        public ComponentImpl(NextRidePresenter mvpView, NextRideUiState initialUiState, NextRideParentComponent nextRideParentComponent) {
            this.dependencies = nextRideParentComponent;
            // DoubleCheck makes a provider build its value once per component. Here the API
            // service is created from the parent's network service builder the first time it is
            // requested.
            this.nextRideApiServiceProvider = DoubleCheck.provider(NextRideApiServiceFactory.create(new NetworkServiceProvider(nextRideParentComponent)));
            this.tuProvider = DoubleCheck.provider(HoldersModuleThreeFactory.create());
            Factory instanceFactory2 = InstanceFactory.create(mvpView);
            this.wrapperProvider = instanceFactory2;
            // Order matters: tuProvider and the view's InstanceFactory must exist before the
            // presenter, state and router providers that take them. The presenter provider is not
            // wrapped in DoubleCheck, so it is not memoized here.
            this.presenterProvider = NextRidePresenterContractFactory.create(this.tuProvider, instanceFactory2);
            this.stateProvider = DoubleCheck.provider(NextRideStateFactory.create(InstanceFactory.create(initialUiState), instanceFactory2));
            // The router receives the component itself through InstanceFactory, together with the
            // view and the registry provider.
            this.routerProvider = DoubleCheck.provider(NextRideRouterFactory.create(InstanceFactory.create(this), this.wrapperProvider, this.tuProvider));
        }

        public static final class NetworkServiceProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final NextRideParentComponent dependencies;

            public NetworkServiceProvider(NextRideParentComponent nextRideParentComponent) {
                this.dependencies = nextRideParentComponent;
            }

            @Override
            public ServiceBuilder get() {
                // Reads the builder from the parent on every get; because of the DoubleCheck
                // wrapper above, this happens only once.
                return Preconditions.checkNotNullFromComponent(this.dependencies.networkServiceBuilder());
            }
        }
    }
}
