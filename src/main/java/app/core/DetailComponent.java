/*
 * Dagger component for the detail unit. Its Builder takes a DetailParentComponent dependency and
 * binds a DetailInteractor and a ViewFactory<DetailView>, and PerformanceReportModule supplies the
 * remaining objects. The Inject methods fill PerformanceReportViewModel and DetailInteractor. The
 * exposed flows and router let IncomeParentComponent users and other callers share the same
 * instances. build() fails unless parentComponent was set.
 */
package app.core;

import cab.snapp.driver.performancereport.models.entities.PerformanceItem;
import cab.snapp.driver.performancereport.units.detail.DetailInteractor;
import cab.snapp.driver.performancereport.units.income.api.IncomeActions;
import cab.snapp.driver.performancereport.units.detail.DetailView;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {DetailParentComponent.class}, modules = {PerformanceReportModule.class})
public interface DetailComponent extends ComponentBase<DetailInteractor, PerformanceReportViewModel>, IncomeParentComponent {
    @Override
    void Inject(PerformanceReportViewModel dataProvider);

    @Override
    void Inject(DetailInteractor interactor);

    @Override
    SharedEventFlow<PerformanceItem> performanceItem();
    @Override
    SharedEventFlow<IncomeActions> performanceReportIncomeActions();
    PerformanceReportDetailRouter router();

    @Component.Builder
    interface Builder {
        Builder parentComponent(DetailParentComponent parentComponent);
        @BindsInstance
        Builder interactor(DetailInteractor interactor);
        @BindsInstance
        Builder viewFactory(ViewFactory<DetailView> viewFactory);
        DetailComponent build();
    }
}
