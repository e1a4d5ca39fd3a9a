/*
 * Dagger factory for PerformanceReportViewModel. get constructs the view model with no arguments,
 * then sets the repository by method injection before returning it.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PerformanceReportFactory implements Factory<PerformanceReportViewModel> {
  public final Provider<PerformanceReportHolder> repositoryProvider;

  public PerformanceReportFactory(Provider<PerformanceReportHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformanceReportViewModel get() {
    PerformanceReportViewModel instance = newInstance();
    // The repository is set only after construction, so it is not yet available inside the view
    // model's constructor.
    instance.setPerformanceReportRepository(repositoryProvider.get());
    return instance;
  }

  public static PerformanceReportFactory create(
      Provider<PerformanceReportHolder> repositoryProvider) {
    return new PerformanceReportFactory(repositoryProvider);
  }

  public static PerformanceReportViewModel newInstance() {
    return new PerformanceReportViewModel();
  }
}
