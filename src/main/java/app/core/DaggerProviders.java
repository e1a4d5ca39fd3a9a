package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/** Utilities for adapting {@link Provider} instances to {@link ScopedProvider}. */
public final class DaggerProviders {

  /** Returns a {@link ScopedProvider} instance backed by {@code provider}. */
  public static <T> ScopedProvider<T> asDaggerProvider(final Provider<T> provider) {
    final ScopedProvider<T> daggerProvider;
    Preconditions.checkNotNull(provider);
    daggerProvider =
        new ScopedProvider<T>() {
          @Override
          public T get() {
            // Delegates on every call and adds no caching, so any scoping comes from the wrapped
            // provider.
            return provider.get();
          }
        };
    return daggerProvider;
  }

  private DaggerProviders() {}
}
