/*
 * Dagger factory for the WindowPreferencesApplier of the support-home unit, derived from a
 * SupportHomeRouter. get() resolves the router provider and passes the router to the static
 * windowPreferencesApplier method, which hands it straight to
 * SupportHomeModule.windowPreferencesApplier.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Resolves SupportHomeRouter on each get and delegates to SupportHomeModule. No null check is applied to
 * the result here.
 */
public final class SupportHomeWindowPreferencesApplierFactory implements Factory<WindowPreferencesApplier> {
  /**
   * Supplies the router that the applier is derived from. It is read once per get() and never at
   * construction.
   */
  public final Provider<SupportHomeRouter> preferencesProvider;

  public SupportHomeWindowPreferencesApplierFactory(Provider<SupportHomeRouter> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WindowPreferencesApplier get() {
    return windowPreferencesApplier(preferencesProvider.get());
  }

  public static SupportHomeWindowPreferencesApplierFactory create(Provider<SupportHomeRouter> preferencesProvider)  {
    return new SupportHomeWindowPreferencesApplierFactory(preferencesProvider);
  }

  public static WindowPreferencesApplier windowPreferencesApplier(SupportHomeRouter preferences) {
    return SupportHomeModule.windowPreferencesApplier(preferences);
  }
}
