/*
 * Builds a new BackendRegistry from a Context and a ContextDependencies, either directly via
 * newInstance or through get, which pulls one value from each provider on every call.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class ContextVcFactory implements Factory2<BackendRegistry> {
  public final Provider<Context> contextProvider;

  public final Provider<ContextDependencies> vcProvider;

  public ContextVcFactory(Provider<Context> contextProvider,
      Provider<ContextDependencies> vcProvider) {
    this.contextProvider = contextProvider;
    this.vcProvider = vcProvider;
  }

  public static ContextVcFactory create(Provider<Context> contextProvider,
      Provider<ContextDependencies> vcProvider) {
    return new ContextVcFactory(contextProvider, vcProvider);
  }

  /**
   * vc is cast to ContextDependencies, so any other object type fails here with a
   * ClassCastException.
   */
  public static BackendRegistry newInstance(Context context, Object vc) {
    return new BackendRegistry(context, (ContextDependencies) vc);
  }

  @Override
  public BackendRegistry get() {
    return newInstance(contextProvider.get(), vcProvider.get());
  }
}
