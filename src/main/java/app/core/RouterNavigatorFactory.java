/*
 * Dagger factory that turns a ProfileEditPetrolComponent into a window preferences applier through
 * ProfileProvidersModule. get() and the static windowPreferencesApplier take the same path; the
 * static one takes the component directly instead of through a provider.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The profile unit's window preferences applier, read from its router on every get().
 */
public final class RouterNavigatorFactory implements Factory<WindowPreferencesApplier> {
  public final Provider<ProfileEditPetrolComponent> routerProvider;

  public RouterNavigatorFactory(Provider<ProfileEditPetrolComponent> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public WindowPreferencesApplier get() {
    return windowPreferencesApplier(routerProvider.get());
  }

  public static RouterNavigatorFactory create(Provider<ProfileEditPetrolComponent> routerProvider) {
    return new RouterNavigatorFactory(routerProvider);
  }

  /**
   * A null from the module method is rejected here with a NullPointerException.
   */
  public static WindowPreferencesApplier windowPreferencesApplier(ProfileEditPetrolComponent router) {
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.windowPreferencesApplier(router));
  }
}
