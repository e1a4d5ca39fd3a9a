/*
 * Creates the rating report unit's graph and injects its interactor and data provider. The factory
 * null-checks its inputs. The component caches the view registry, state store, API service and
 * router, while its view provider builds a new RatingReportView on each get. Injection goes
 * through RatingReportMembersInjector, which receives providers rather than values: a
 * data-provider builder, the view provider, the parent's actions flow and the state store.
 */
package app.core;

import cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the rating report unit. The actions flow comes from the parent; the API service, state
 * and router are created once per component, the view on every get.
 */
public final class DaggerRatingReportComponent {
    private DaggerRatingReportComponent() {}

    public static RatingReportComponent.Factory factory() {
        return new FactoryImpl();
    }

    public static final class FactoryImpl implements RatingReportComponent.Factory {
        @Override
        public RatingReportComponent create(RatingReportInteractor interactor, RatingReportUIState initialState, RatingReportDependencies parentDependency) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialState);
            // A null input fails here with a NullPointerException.
            Preconditions.checkNotNull(parentDependency);
            return new ComponentImpl(interactor, initialState, parentDependency);
        }
    }

    public static final class ComponentImpl implements RatingReportComponent {
        public final RatingReportDependencies parentDependency;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        public final Provider<StateStore<RatingReportUIState, RideRatingState>> stateProvider;
        public final Provider<RatingReportInteractor.RatingReportView> presenterProvider;
        public final Provider<BalyNetworkRatingReportApiService> apiServiceProvider;
        public final Provider<RatingReportRouter> routerProvider;

        public ComponentImpl(RatingReportInteractor interactor, RatingReportUIState initialState, RatingReportDependencies parentDependency) {
            this.parentDependency = parentDependency;
            this.composableHoldersProvider = DoubleCheck.provider(ComposableHoldersFactory15.create());
            // The presenter scope is reached through a lambda, so it is read from the interactor
            // when the store calls it, not when this line runs.
            this.stateProvider = DoubleCheck.provider(() -> StateProducerKt.StateProducer(initialState, () -> interactor.getPresenterScope()));
            // Reads the state's presenter handler, so the interactor is injected before the view is built.
            this.presenterProvider = () -> new RatingReportView(new AnimatedComposableContainer(composableHoldersProvider.get()), stateProvider.get().getPresenterHandler());
            // Built once, on the first get, from the parent's network service builder; a null
            // builder from the parent throws at that point.
            this.apiServiceProvider = DoubleCheck.provider(BalyNetworkRatingReportApiServiceFactory.create(
                    () -> Preconditions.checkNotNullFromComponent(parentDependency.networkServiceBuilder())));
            // The router shares the cached registry with every view the view provider builds.
            this.routerProvider = DoubleCheck.provider(() -> new RatingReportRouter(this, interactor, composableHoldersProvider.get()));
        }

        @Override
        public RatingReportRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(RatingReportInteractor interactor) {
            RatingReportMembersInjector.create(
                    () -> {
                        // Each get of this provider makes and fills a new data provider.
                        RatingReportDataProvider dataProvider = new RatingReportDataProvider();
                        Inject(dataProvider);
                        return dataProvider;
                    },
                    presenterProvider,
                    () -> Preconditions.checkNotNullFromComponent(parentDependency.ratingReportActions()),
                    stateProvider).injectMembers(interactor);
        }

        @Override
        public void Inject(RatingReportDataProvider dataProvider) {
            // Every data provider receives the same cached API service.
            RatingReportApiServiceInjector.injectRatingReportApiService(dataProvider, apiServiceProvider.get());
        }
    }
}
