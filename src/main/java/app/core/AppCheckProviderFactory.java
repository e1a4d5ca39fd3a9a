/*
 * Dagger factory that builds an AppCheckFetcher. On every get it fetches an AppCheckClient and a
 * Context from its providers and passes them to OtpModule.Companion.appCheck.
 */
package app.core;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class AppCheckProviderFactory implements Factory<AppCheckFetcher> {
  public final Provider<AppCheckClient> factoryProvider;

  public final Provider<Context> contextProvider;

  public AppCheckProviderFactory(Provider<AppCheckClient> factoryProvider,
      Provider<Context> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCheckFetcher get() {
    return appCheck(factoryProvider.get(), contextProvider.get());
  }

  public static AppCheckProviderFactory create(Provider<AppCheckClient> factoryProvider,
      Provider<Context> contextProvider) {
    return new AppCheckProviderFactory(factoryProvider, contextProvider);
  }

  public static AppCheckFetcher appCheck(AppCheckClient factory, Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(OtpModule.Companion.appCheck(factory,context));
  }
}
