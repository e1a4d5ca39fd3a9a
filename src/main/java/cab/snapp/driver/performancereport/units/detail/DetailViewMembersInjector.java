/*
 * Fills the dependency fields of a DetailInteractor after it has been constructed, as a Dagger
 * MembersInjector. The five providers are only stored at construction and none is resolved until
 * injectMembers runs. That method resolves the view model and three event flows with get() and
 * writes them into the interactor, but hands the presenter provider over unresolved. The static
 * inject methods are the single-field writers that injectMembers uses for the flow fields.
 */
package cab.snapp.driver.performancereport.units.detail;

import cab.snapp.driver.performancereport.models.entities.PerformanceItem;
import cab.snapp.driver.performancereport.units.detail.api.DetailActions;
import cab.snapp.driver.performancereport.units.income.api.IncomeActions;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.DataProviderMembersInjector;
import app.core.PerformanceReportViewModel;
import app.core.SharedEventFlow;

public final class DetailViewMembersInjector implements MembersInjector<DetailInteractor> {
  /**
   * Resolved once per injectMembers call, and the value goes through the shared
   * DataProviderMembersInjector rather than being written here.
   */
  public final Provider<PerformanceReportViewModel> dataProvider;

  /**
   * Passed on as a Provider, not as a resolved presenter, so resolving the presenter is left to
   * whatever holds the provider after injection.
   */
  public final Provider<DetailInteractor.DetailPresenter> presenterProvider;

  public final Provider<SharedEventFlow<DetailActions>> detailActionsFlowProvider;

  public final Provider<SharedEventFlow<IncomeActions>> incomeActionsFlowProvider;

  public final Provider<SharedEventFlow<PerformanceItem>> performanceItemFlowProvider;

  public DetailViewMembersInjector(
      Provider<PerformanceReportViewModel> dataProvider,
      Provider<DetailInteractor.DetailPresenter> presenterProvider,
      Provider<SharedEventFlow<DetailActions>> detailActionsFlowProvider,
      Provider<SharedEventFlow<IncomeActions>> incomeActionsFlowProvider,
      Provider<SharedEventFlow<PerformanceItem>> performanceItemFlowProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.detailActionsFlowProvider = detailActionsFlowProvider;
    this.incomeActionsFlowProvider = incomeActionsFlowProvider;
    this.performanceItemFlowProvider = performanceItemFlowProvider;
  }

  /**
   * Takes the same parameters as the constructor; every call builds a new injector and injects
   * nothing by itself.
   */
  public static MembersInjector<DetailInteractor> create(
      Provider<PerformanceReportViewModel> dataProvider,
      Provider<DetailInteractor.DetailPresenter> presenterProvider,
      Provider<SharedEventFlow<DetailActions>> detailActionsFlowProvider,
      Provider<SharedEventFlow<IncomeActions>> incomeActionsFlowProvider,
      Provider<SharedEventFlow<PerformanceItem>> performanceItemFlowProvider) {
    return new DetailViewMembersInjector(
        dataProvider, presenterProvider, detailActionsFlowProvider, incomeActionsFlowProvider, performanceItemFlowProvider);
  }

  /**
   * Assigns the field with no null check, so a null flow is stored as null; the field must be
   * visible from this package for the assignment to compile.
   */
  public static void injectDetailActions(
      DetailInteractor instance, SharedEventFlow<DetailActions> detailActions) {
    instance.detailActions = detailActions;
  }

  public static void injectIncomeActions(
      DetailInteractor instance, SharedEventFlow<IncomeActions> incomeActions) {
    instance.incomeActions = incomeActions;
  }

  public static void injectPerformanceItemFlow(
      DetailInteractor instance, SharedEventFlow<PerformanceItem> performanceItemFlow
  ) {
    instance.performanceItemFlow = performanceItemFlow;
  }

  @Override
  public void injectMembers(DetailInteractor instance) {
    // Calling injectMembers again on the same interactor overwrites every field with whatever the
    // providers return at that time.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // Unlike the other four members, this passes the provider itself rather than its get() result.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The three flows are resolved and written in this order, one get() call each.
    injectDetailActions(instance, detailActionsFlowProvider.get());
    injectIncomeActions(instance, incomeActionsFlowProvider.get());
    injectPerformanceItemFlow(instance, performanceItemFlowProvider.get());
  }
}
