/*
 * Dagger factory that takes a Context from its provider and builds a ProximityManager through
 * CallModule.proximityManagerProvider. Each get repeats both the Context lookup and the module
 * call.
 */
package app.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProximityManagerFactory implements Factory<ProximityManager> {
  public final Provider<Context> contextProvider;

  public ProximityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityManager get() {
    return proximityManagerProvider(contextProvider.get());
  }

  public static ProximityManagerFactory create(Provider<Context> contextProvider) {
    return new ProximityManagerFactory(contextProvider);
  }

  public static ProximityManager proximityManagerProvider(Context context) {
    // A null from the module method throws here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CallModule.proximityManagerProvider(context));
  }
}
