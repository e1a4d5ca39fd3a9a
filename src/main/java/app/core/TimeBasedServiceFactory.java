/*
 * Factory that creates a new TimeBasedService on each get() from five providers: two
 * TimeProviders, a Dependency2, a Dependency3 and a String provider.
 */
package app.core;

import javax.inject.Provider;

import app.core.dZ;

public final class TimeBasedServiceFactory implements dZ<TimeBasedService> {
  public final Provider<TimeProvider> firstTimeProvider;

  public final Provider<TimeProvider> secondTimeProvider;

  public final Provider<Dependency2> dependency2Provider;

  public final Provider<Dependency3> dependency3Provider;

  public final Provider<String> stringProvider;

  public TimeBasedServiceFactory(Provider<TimeProvider> firstTimeProvider,
      Provider<TimeProvider> secondTimeProvider, Provider<Dependency2> dependency2Provider,
      Provider<Dependency3> dependency3Provider, Provider<String> stringProvider) {
    this.firstTimeProvider = firstTimeProvider;
    this.secondTimeProvider = secondTimeProvider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TimeBasedService get() {
    // Calls get() on the first four providers in argument order, while stringProvider is passed
    // through DoubleCheck.lazy instead of being resolved here.
    return newInstance(firstTimeProvider.get(), secondTimeProvider.get(), dependency2Provider.get(), dependency3Provider.get(), DoubleCheck.lazy(stringProvider));
  }

  /**
   * Static creator that keeps the providers without resolving any of them.
   */
  public static TimeBasedServiceFactory create(Provider<TimeProvider> firstTimeProvider,
      Provider<TimeProvider> secondTimeProvider, Provider<Dependency2> dependency2Provider,
      Provider<Dependency3> dependency3Provider, Provider<String> stringProvider) {
    return new TimeBasedServiceFactory(firstTimeProvider, secondTimeProvider, dependency2Provider, dependency3Provider, stringProvider);
  }

  /**
   * The two middle dependencies are typed as Object and cast here, so passing a value of another
   * type fails with ClassCastException at this call.
   */
  public static TimeBasedService newInstance(TimeProvider firstTime, TimeProvider secondTime, Object dependency2,
      Object dependency3, Supplier2<String> lazyString) {
    return new TimeBasedService(firstTime, secondTime, (Dependency2) dependency2, (Dependency3) dependency3, lazyString);
  }
}
