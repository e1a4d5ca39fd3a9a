/*
 * Stateless Dagger factory for the SharedEventFlow of PetrolActions: create hands back a single
 * instance from InstanceHolder, and each get delegates to ProfileProvidersModule.petrolActions.
 */
package app.core;

import cab.snapp.driver.profile.units.petrol.api.PetrolActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetrolActionsProvider implements Factory<SharedEventFlow<PetrolActions>> {
  @Override
  public SharedEventFlow<PetrolActions> get() {
    return petrolActions();
  }

  public static PetrolActionsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<PetrolActions> petrolActions() {
    // A null from the module method throws here instead of being provided.
    return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.petrolActions());
  }

  /**
   * INSTANCE is created when this class is first initialized, which happens once, so every create
   * call returns the same object.
   */
  public static final class InstanceHolder {
    public static final PetrolActionsProvider INSTANCE = new PetrolActionsProvider();

    private InstanceHolder() {}
  }
}
