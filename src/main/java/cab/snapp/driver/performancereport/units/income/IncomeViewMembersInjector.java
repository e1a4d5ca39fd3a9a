/*
 * Does the same post-construction injection for an IncomeInteractor. The four providers are stored
 * untouched, and injectMembers resolves the RatingViewModel and both event flows with get(), while
 * the presenter provider is passed on unresolved. The IncomeActions and PerformanceItem flow types
 * are the same ones the detail injector takes; whether both interactors end up with one shared
 * flow instance depends on how those providers are bound.
 */
package cab.snapp.driver.performancereport.units.income;

import cab.snapp.driver.performancereport.models.entities.PerformanceItem;
import cab.snapp.driver.performancereport.units.income.api.IncomeActions;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.DataProviderMembersInjector;
import app.core.RatingViewModel;
import app.core.SharedEventFlow;

public final class IncomeViewMembersInjector implements MembersInjector<IncomeInteractor> {
  public final Provider<RatingViewModel> dataProvider;

  public final Provider<IncomeInteractor.IncomeViewContract> presenterProvider;

  public final Provider<SharedEventFlow<PerformanceItem>> performanceItemProvider;

  public final Provider<SharedEventFlow<IncomeActions>> incomeActionsProvider;

  public IncomeViewMembersInjector(
      Provider<RatingViewModel> dataProvider,
      Provider<IncomeInteractor.IncomeViewContract> presenterProvider,
      Provider<SharedEventFlow<PerformanceItem>> performanceItemProvider,
      Provider<SharedEventFlow<IncomeActions>> incomeActionsProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.performanceItemProvider = performanceItemProvider;
    this.incomeActionsProvider = incomeActionsProvider;
  }

  public static MembersInjector<IncomeInteractor> create(
      Provider<RatingViewModel> dataProvider,
      Provider<IncomeInteractor.IncomeViewContract> presenterProvider,
      Provider<SharedEventFlow<PerformanceItem>> performanceItemProvider,
      Provider<SharedEventFlow<IncomeActions>> incomeActionsProvider) {
    // Builds a new injector on every call; nothing is resolved here.
    return new IncomeViewMembersInjector(dataProvider, presenterProvider, performanceItemProvider, incomeActionsProvider);
  }

  /**
   * Plain field assignment with no checks; a null argument leaves the field null.
   */
  public static void injectIncomeActions(
      IncomeInteractor instance, SharedEventFlow<IncomeActions> incomeActions) {
    instance.incomeActions = incomeActions;
  }

  public static void injectPerformanceItem(
      IncomeInteractor instance, SharedEventFlow<PerformanceItem> performanceItem) {
    instance.performanceItem = performanceItem;
  }

  @Override
  public void injectMembers(IncomeInteractor instance) {
    // The view model is resolved once per call, while the presenter on the next line stays a
    // provider.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The item flow is written before the actions flow, the reverse of the order the static
    // writers are declared in; the two get() calls run in this order.
    injectPerformanceItem(instance, performanceItemProvider.get());
    injectIncomeActions(instance, incomeActionsProvider.get());
  }
}
