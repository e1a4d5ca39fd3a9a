/*
 * Dagger factory for a WindowPreferencesApplier: get() pulls a FinancialRouter from the injected
 * provider and passes it to the companion module method, while create and the static
 * windowPreferencesApplier let generated code build the factory or the value directly.
 */
package app.core;

import core.WindowPreferencesApplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialWindowPreferencesApplierFactory implements Factory<WindowPreferencesApplier> {
  public final Provider<FinancialRouter> preferencesProvider;

  public FinancialWindowPreferencesApplierFactory(Provider<FinancialRouter> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WindowPreferencesApplier get() {
    // The router is requested from the provider on every call, and this factory keeps no result of
    // its own.
    return windowPreferencesApplier(preferencesProvider.get());
  }

  public static FinancialWindowPreferencesApplierFactory create(
      Provider<FinancialRouter> preferencesProvider) {
    return new FinancialWindowPreferencesApplierFactory(preferencesProvider);
  }

  public static WindowPreferencesApplier windowPreferencesApplier(
      FinancialRouter preferences) {
    return FinancialDiModule.Companion.windowPreferencesApplier(preferences);
  }
}
