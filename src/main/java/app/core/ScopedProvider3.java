/*
 * Caches the first value from a wrapped provider, so every later get returns that same value; the
 * class serves both as a Provider and as a dagger.Lazy. The static helpers wrap a provider unless
 * it already has the wanted kind. get uses double-checked locking on the volatile instance, which
 * starts as the UNINITIALIZED sentinel, and then drops the factory.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ScopedProvider3<T> implements Provider<T>, dagger.Lazy<T> {

  /**
   * Sentinel meaning that no value exists yet; it is compared by identity, so even a null result
   * counts as initialized.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> factory;

  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider3(Provider<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> dagger.Lazy<T> lazy(P provider) {
    // A dagger.Lazy is returned as-is so that it is not wrapped twice.
    if (provider instanceof dagger.Lazy) {
      return (dagger.Lazy<T>) provider;
    }
    return new ScopedProvider3<T>(dagger.internal.Preconditions.checkNotNull(provider));
  }

  public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
    Intrinsics.checkNotNull(provider);
    if (provider instanceof ScopedProvider3) {
      return provider;
    }
    return new ScopedProvider3<T>(provider);
  }

  /**
   * A recursive get on the same thread re-enters the lock and can store a value first. If the
   * outer call then receives a different one, for example A stored and B returned, this throws; an
   * identical instance passes.
   */
  @SuppressWarnings("unchecked")
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean  isReentrant
        = currentInstance != UNINITIALIZED
        && !(currentInstance instanceof EmptyHolder5)
        && currentInstance != newInstance;
    if (isReentrant) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          instance = reentrantCheck(instance, result);
          factory =
              null;
        }
      }
    }
    return (T) result;
  }
}
