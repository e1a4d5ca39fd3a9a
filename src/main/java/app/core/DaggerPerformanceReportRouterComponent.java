/*
 * Creates the performance report unit's graph from a PerformanceReportUnitModule and the profile
 * and network components it is given. The constructor wraps each module method in a provider. The
 * API service provider reads the network service builder from the activity component, and the
 * router provider receives this component with the cached registry. Inject(interactor) first fills
 * a fresh data provider with the cached repository, the API service, and the parent's profile
 * repository and shared preferences. It then passes the interactor that data provider, the view
 * provider, the state store and three action flows. The accessors expose the cached repository and
 * flows to other units.
 */
package app.core;

import cab.snapp.driver.performancereport.units.detail.api.DetailActions;
import cab.snapp.driver.performancereport.units.performancereport.network.BalyNetworkPerformanceReportApiService;
import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the performance report unit (PerformanceReportUnitModule) and injects its interactor and
 * data provider. Everything except the presenter is created once per component.
 */
public final class DaggerPerformanceReportRouterComponent {
    private DaggerPerformanceReportRouterComponent() {}

    public static PerformanceReportComponent.Factory factory() {
        return new FactoryImpl();
    }

    public static final class FactoryImpl implements PerformanceReportComponent.Factory {
        @Override
        public PerformanceReportComponent create(PerformanceReportInteractor interactor, PerformanceReportUiState initialState,
                ProfileComponent parentDependency, AppNetworkComponent activityComponent, ReportDependencies appComponent) {
            // appComponent is required but not used by this unit.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(parentDependency);
            Preconditions.checkNotNull(activityComponent);
            Preconditions.checkNotNull(appComponent);
            // Each create call builds a new module, so each component gets its own module
            // instance.
            return new ComponentImpl(new PerformanceReportUnitModule(), interactor, initialState, parentDependency, activityComponent);
        }
    }

    public static final class ComponentImpl implements PerformanceReportComponent {
        public final ProfileComponent parentDependency;
        public final AppNetworkComponent activityComponent;
        public final PerformanceReportInteractor interactor;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        public final Provider<StateStore<PerformanceReportUiState, PerformanceReportEvent>> stateProvider;
        public final Provider<PerformanceReportInteractor.PerformanceReportView> presenterProvider;
        public final Provider<PerformanceReportHolder> performanceReportRepositoryProvider;
        public final Provider<SharedEventFlow<DetailActions>> detailActionsProvider;
        public final Provider<SharedEventFlow<RatingReportActions>> ratingReportActionsProvider;
        public final Provider<BalyNetworkPerformanceReportApiService> apiServiceProvider;
        public final Provider<PerformanceReportRouter> routerProvider;

        public ComponentImpl(PerformanceReportUnitModule module, PerformanceReportInteractor interactor, PerformanceReportUiState initialState,
                ProfileComponent parentDependency, AppNetworkComponent activityComponent) {
            this.parentDependency = parentDependency;
            this.activityComponent = activityComponent;
            this.interactor = interactor;
            // DoubleCheck calls the module method once on the first get and returns that result
            // afterwards, and the later providers rely on this to share one registry.
            this.composableHoldersProvider = DoubleCheck.provider(module::composableHolders);
            this.stateProvider = DoubleCheck.provider(() -> module.stateProducer(initialState, interactor));
            // Not scoped: every get builds a new view over the same holders. It reads
            // interactor.state, so the interactor must be injected first.
            this.presenterProvider = () -> module.presenterContract(composableHoldersProvider.get(), interactor);
            // Held once, so the data provider and the accessor below hand out the same repository.
            this.performanceReportRepositoryProvider = DoubleCheck.provider(module::getPerformanceReportRepository);
            this.detailActionsProvider = DoubleCheck.provider(PerformanceReportDetailActionsFactory.create(module));
            this.ratingReportActionsProvider = DoubleCheck.provider(module::ratingReportActions);
            // The service builder is read from the activity component on first use only.
            this.apiServiceProvider = DoubleCheck.provider(() -> module.performanceReportApi(
                    Preconditions.checkNotNullFromComponent(activityComponent.networkServiceBuilder())));
            // The router gets this component and the cached registry, so the views it shows share
            // that registry.
            this.routerProvider = DoubleCheck.provider(() -> module.router(this, interactor, composableHoldersProvider.get()));
        }

        @Override
        public PerformanceReportRouter router() {
            return routerProvider.get();
        }

        @Override
        public PerformanceReportHolder performanceReportRepository() {
            // This is the same repository the data provider receives in Inject.
            return performanceReportRepositoryProvider.get();
        }

        @Override
        public SharedEventFlow<DetailActions> performanceReportDetailActions() {
            return detailActionsProvider.get();
        }

        @Override
        public SharedEventFlow<RatingReportActions> ratingReportActions() {
            return ratingReportActionsProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Unlike the cached API service, this asks the activity component on each call and
            // null-checks the result.
            return Preconditions.checkNotNullFromComponent(activityComponent.networkServiceBuilder());
        }

        @Override
        public void Inject(PerformanceReportInteractor interactor) {
            // Each injection gets a new data provider, filled before it is handed over.
            PerformanceReportDataProvider dataProvider = new PerformanceReportDataProvider();
            // On the first injection, filling the data provider also builds the API service, which
            // reads the network service builder; a null there throws before the interactor gets
            // anything.
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            // Repeated injections reuse this one store and the same cached action flows below.
            interactor.setState(stateProvider.get());
            interactor.setRatingReportActions(ratingReportActionsProvider.get());
            // The parent's profile actions flow serves as this unit's performance report actions,
            // and it is read and null-checked on every injection.
            interactor.setPerformanceReportActions(Preconditions.checkNotNullFromComponent(parentDependency.profileActions()));
            interactor.setDetailActions(detailActionsProvider.get());
        }

        @Override
        public void Inject(PerformanceReportDataProvider dataProvider) {
            PerformanceReportInjector.injectPerformanceReportRepository(dataProvider, performanceReportRepositoryProvider.get());
            PerformanceReportInjector.injectPerformanceReportApiService(dataProvider, apiServiceProvider.get());
            // Profile repository and shared preferences come straight from the parent each time
            // and are null-checked; only the report repository and the API service are cached
            // here.
            PerformanceReportInjector.injectProfileRepository(dataProvider, Preconditions.checkNotNullFromComponent(parentDependency.profileRepository()));
            PerformanceReportInjector.injectSharedPreferences(dataProvider, Preconditions.checkNotNullFromComponent(parentDependency.sharedPrefManager()));
        }
    }
}
