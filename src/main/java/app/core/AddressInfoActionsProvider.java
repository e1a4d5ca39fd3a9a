/*
 * Dagger factory that supplies the SharedEventFlow of AddressInfoActions from SignupModule. It
 * does this through one shared instance, and every get() asks the module again.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package app.core;

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressInfoActionsProvider implements Factory<SharedEventFlow<AddressInfoActions>> {
  public static AddressInfoActionsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<AddressInfoActions> addressInfoActions() {
    return Preconditions.checkNotNullFromProvides(SignupModule.addressInfoActions());
  }

  @Override
  public SharedEventFlow<AddressInfoActions> get() {
    return addressInfoActions();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the factory is
   * built lazily and the JVM makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final AddressInfoActionsProvider INSTANCE = new AddressInfoActionsProvider();

    private InstanceHolder() {
    }
  }
}
