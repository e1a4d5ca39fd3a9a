/*
 * Builds a Dependency3 from a context, a string and an int, each pulled from its own Provider on
 * every get, so each call yields a new instance. create only wraps the providers, while
 * newInstance builds directly from plain values.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class ContextStringFactory2 implements Factory2<Dependency3> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public final Provider<Integer> intProvider;

  public ContextStringFactory2(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Dependency3 get() {
    // intValue unboxes the provided Integer, so a null from intProvider throws
    // NullPointerException here.
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get().intValue());
  }

  public static ContextStringFactory2 create(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<Integer> intProvider) {
    return new ContextStringFactory2(contextProvider, stringProvider, intProvider);
  }

  public static Dependency3 newInstance(Context context, String string, int int_) {
    return new Dependency3(context, string, int_);
  }
}
