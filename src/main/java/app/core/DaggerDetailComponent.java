/*
 * Builds the object graph for the performance report detail screen: the Builder collects three
 * required inputs and ComponentImpl turns them into lazy providers. The navigator, router and both
 * event flows are wrapped in DoubleCheck, so each is created on its first get and reused for the
 * life of the component. Inject(DetailInteractor) fills the interactor's members from these
 * providers, and each view model it creates gets its repository from the parent component. Call
 * build() first, then Inject.
 */
package app.core;

import cab.snapp.driver.performancereport.models.entities.PerformanceItem;
import cab.snapp.driver.performancereport.units.detail.DetailInteractor;
import cab.snapp.driver.performancereport.units.detail.DetailView;
import cab.snapp.driver.performancereport.units.detail.DetailViewMembersInjector;
import cab.snapp.driver.performancereport.units.income.api.IncomeActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the performance report details (DetailComponent, PerformanceReportModule). The router,
 * navigator and the two flows shared with the income page are created once per component.
 */
public final class DaggerDetailComponent {
    /**
     * Instances come only from builder().
     */
    private DaggerDetailComponent() {}

    public static DetailComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements DetailComponent.Builder {
        private DetailParentComponent parentComponent;
        private DetailInteractor interactor;
        private ViewFactory<DetailView> viewFactory;

        @Override
        public Builder parentComponent(DetailParentComponent parentComponent) {
            // checkNotNull throws right away, so a null value is rejected when it is set rather
            // than at build time.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(DetailInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder viewFactory(ViewFactory<DetailView> viewFactory) {
            this.viewFactory = Preconditions.checkNotNull(viewFactory);
            return this;
        }

        @Override
        public DetailComponent build() {
            // If any setter was never called, build throws and the message names the missing type.
            // Calling a setter twice keeps the last value.
            Preconditions.checkBuilderRequirement(parentComponent, DetailParentComponent.class);
            Preconditions.checkBuilderRequirement(interactor, DetailInteractor.class);
            Preconditions.checkBuilderRequirement(viewFactory, ViewFactory.class);
            return new ComponentImpl(parentComponent, interactor, viewFactory);
        }
    }

    public static final class ComponentImpl implements DetailComponent {
        public final DetailParentComponent parentComponent;
        public final Provider<AnimatedViewContainer> navigatorProvider;
        public final Provider<PerformanceReportDetailRouter> routerProvider;
        public final Provider<SharedEventFlow<IncomeActions>> incomeActionsProvider;
        public final Provider<SharedEventFlow<PerformanceItem>> performanceItemProvider;
        public final Provider<DetailInteractor.DetailPresenter> presenterProvider;

        public ComponentImpl(DetailParentComponent parentComponent, DetailInteractor interactor, ViewFactory<DetailView> viewFactory) {
            this.parentComponent = parentComponent;
            // DoubleCheck memoizes the result: the first get runs the factory and every later get
            // returns that same instance, even across threads.
            this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create());
            // Because the navigator is read inside the lambda, the first router get also creates
            // the navigator. The router receives this component, so it can reach the other
            // bindings.
            this.routerProvider = DoubleCheck.provider(() -> PerformanceReportModule.Companion.router(this, interactor, viewFactory, navigatorProvider.get()));
            // The interactor and callers of performanceReportIncomeActions() get one shared flow,
            // which lets events pass between them.
            this.incomeActionsProvider = DoubleCheck.provider(PerformanceReportModule.Companion::performanceReportIncomeActions);
            this.performanceItemProvider = DoubleCheck.provider(PerformanceReportModule.Companion::rideHistoryInfo);
            // Not scoped: the presenter is the router's view, read again on every get.
            this.presenterProvider = () -> PerformanceReportModule.Companion.presenterContract(routerProvider.get());
        }

        @Override
        public PerformanceReportDetailRouter router() {
            // The first call here creates the router. Later calls return the same router.
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<PerformanceItem> performanceItem() {
            return performanceItemProvider.get();
        }

        @Override
        public SharedEventFlow<IncomeActions> performanceReportIncomeActions() {
            return incomeActionsProvider.get();
        }

        /**
         * The view model supplier builds a new instance on each get and sets its repository before
         * returning it. The detail actions are read from the parent on each get, and a null result
         * throws.
         */
        @Override
        public void Inject(DetailInteractor interactor) {
            DetailViewMembersInjector.create(
                    () -> {
                        PerformanceReportViewModel dataProvider = PerformanceReportFactory.newInstance();
                        Inject(dataProvider);
                        return dataProvider;
                    },
                    presenterProvider,
                    () -> Preconditions.checkNotNullFromComponent(parentComponent.performanceReportDetailActions()),
                    incomeActionsProvider,
                    performanceItemProvider).injectMembers(interactor);
        }

        @Override
        public void Inject(PerformanceReportViewModel dataProvider) {
            // checkNotNullFromComponent throws if the parent component returns null for the
            // repository.
            dataProvider.setPerformanceReportRepository(Preconditions.checkNotNullFromComponent(parentComponent.performanceReportRepository()));
        }
    }
}
