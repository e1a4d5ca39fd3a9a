/*
 * Supplies an AppCheckClient by reading an enabled flag and an API key from their providers and
 * passing both to OtpModule's vendorAppCheck. Each get call repeats both reads and calls the
 * module again.
 */
package app.core;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorAppCheckFactory implements Factory<AppCheckClient> {
  public final Provider<Boolean> enabledProvider;

  public final Provider<String> apiKeyProvider;

  public VendorAppCheckFactory(Provider<Boolean> enabledProvider, Provider<String> apiKeyProvider) {
    this.enabledProvider = enabledProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AppCheckClient get() {
    return vendorAppCheck(enabledProvider.get(), apiKeyProvider.get());
  }

  public static VendorAppCheckFactory create(Provider<Boolean> enabledProvider,
      Provider<String> apiKeyProvider) {
    return new VendorAppCheckFactory(enabledProvider, apiKeyProvider);
  }

  public static AppCheckClient vendorAppCheck(boolean enabled, String apiKey) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(OtpModule.Companion.vendorAppCheck(enabled, apiKey));
  }
}
