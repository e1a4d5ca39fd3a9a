/*
 * Builds and wires the ride-details component. The nested factory checks its three inputs and
 * constructs ComponentImpl, whose constructor sets up all providers at once. These providers are a
 * cached composable registry, instance wrappers around the fragment and UI state, a presenter
 * factory, a cached state producer and a cached router. The component then serves router() and
 * fills a fragment's fields in Inject, drawing some values from those providers and others from
 * the external dependencies object.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ComponentFactories {

    private ComponentFactories() {
    }

    public static RideDetailsComponent.Factory factory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements RideDetailsComponent.Factory {

        private ComponentFactory() {
        }

        @Override
        public RideDetailsComponent create(final RideHistoryDetailsComposables fragment, final RideDetailsUiState uiState, final RideHistoryDependencies dependencies) {
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            return new ComponentImpl(fragment, uiState, dependencies);
        }
    }

    public static final class ComponentImpl implements RideDetailsComponent {
        private final RideHistoryDependencies dependencies;

        private Provider<ComposableRegistry> composableHoldersProvider;

        private Provider<RideDetailsRouter> rideDetailsRouterProvider;

        private Provider<StateStore<RideDetailsUiState, EmptyState>> provideInteractorProvider;

        private dagger.internal.Factory<RideHistoryDetailsComposables> fragmentProvider;

        private RideDetailsPresenterFactory presenter;

        public ComponentImpl(
                final RideHistoryDetailsComposables fragment,
                final RideDetailsUiState uiState,
                final RideHistoryDependencies dependencies
        ) {
            this.dependencies = dependencies;
            // initialize runs inside the constructor, so every provider field is set before
            // router() or Inject can be called; either call would hit a null provider otherwise.
            initialize(fragment, uiState, dependencies);
        }

        @Override
        public RideDetailsRouter router() {
            return rideDetailsRouterProvider.get();
        }

        private void initialize(final RideHistoryDetailsComposables fragment, final RideDetailsUiState uiState, final RideHistoryDependencies dependencies) {
            // DoubleCheck caches the first instance it creates, so the presenter factory and the
            // router share one registry for the life of this component.
            composableHoldersProvider = DoubleCheck.provider(RideHistoryComposableRegistryFactory.create());

            fragmentProvider = InstanceFactory.create(fragment);
            presenter = RideDetailsPresenterFactory.create(composableHoldersProvider, fragmentProvider);

            final dagger.internal.Factory<RideDetailsUiState> provideUiStateProvider = InstanceFactory.create(uiState);
            provideInteractorProvider = DoubleCheck.provider(RideDetailsStateProducerFactory.create(provideUiStateProvider, fragmentProvider));

            final dagger.internal.Factory<ComponentImpl> provideSelfProvider = InstanceFactory.create(this);
            // The router receives this component itself; because the cached router is only built
            // on the first get(), construction has finished by the time it sees the component.
            rideDetailsRouterProvider = DoubleCheck.provider(RideDetailsRouterFactory.create(provideSelfProvider, fragmentProvider, composableHoldersProvider));
        }

        @Override
        public void Inject(final RideHistoryDetailsComposables fragment) {
            // A new NetPriceProvider is created on every Inject call; checkNotNullFromComponent
            // throws if a dependency method returns null.
            DataProviderMembersInjector.injectDataProvider(fragment, new NetPriceProvider(Preconditions.checkNotNullFromComponent(dependencies.configManagerApi())));
            DataProviderMembersInjector.injectPresenterProvider(fragment, presenter);
            RideDetailsMembersInjector.injectRideDetailsActions(fragment, Preconditions.checkNotNullFromComponent(dependencies.rideDetailsActions()));
            RideDetailsMembersInjector.injectRideHistoryInfo(fragment, Preconditions.checkNotNullFromComponent(dependencies.rideHistoryInfo()));
            RideDetailsMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromComponent(dependencies.gson()));
            // The state store comes from a cached provider, so repeated injections get the same
            // instance.
            RideDetailsMembersInjector.injectState(fragment, provideInteractorProvider.get());
        }

        @Override
        public void Inject(final NetPriceProvider fragment) {
        }
    }
}
