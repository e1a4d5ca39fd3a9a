/*
 * Dagger factory that yields a Boolean. Each get resolves a Context from the provider and passes
 * it to the OtpModule companion check, so the answer is computed again on every call rather than
 * cached.
 */
package app.core;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePlayServiceAvailableFactory implements Factory<Boolean> {
  public final Provider<Context> contextProvider;

  public GooglePlayServiceAvailableFactory(Provider<Context> paramProvider) {
    this.contextProvider = paramProvider;
  }

  public static GooglePlayServiceAvailableFactory create(Provider<Context> paramProvider) {
    return new GooglePlayServiceAvailableFactory(paramProvider);
  }

  public static boolean isGooglePlayServiceAvailable(Context paramContext) {
    return OtpModule.Companion.isGooglePlayServiceAvailable(paramContext);
  }

  @Override
  public Boolean get() {
    return isGooglePlayServiceAvailable(this.contextProvider.get());
  }
}
