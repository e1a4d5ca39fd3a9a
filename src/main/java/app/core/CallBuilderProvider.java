/*
 * Dagger factory that yields a StabilizedBuilder by pulling a DashboardComponent from the injected
 * provider and passing it to DashboardModule.provideCallBuilder.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallBuilderProvider implements Factory<StabilizedBuilder<?>> {
  public final Provider<DashboardComponent> qfProvider;

  public CallBuilderProvider(Provider<DashboardComponent> qfProvider) {
    this.qfProvider = qfProvider;
  }

  @Override
  public StabilizedBuilder<?> get() {
    return provideCallBuilder(qfProvider.get());
  }

  public static CallBuilderProvider create(Provider<DashboardComponent> qfProvider) {
    return new CallBuilderProvider(qfProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null; get() asks the provider
   * afresh on every call.
   */
  public static StabilizedBuilder<?> provideCallBuilder(DashboardComponent qf) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideCallBuilder(qf));
  }
}
