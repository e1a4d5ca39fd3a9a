/*
 * Supplies the SharedEventFlow of ShiftAlertState by delegating to
 * DashboardModule.provideDashboardToShiftCoreEvent. create() returns the single instance in
 * InstanceHolder.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardEventModule implements Factory<SharedEventFlow<ShiftAlertState>> {
  @Override
  public SharedEventFlow<ShiftAlertState> get() {
    return provideDashboardToShiftCoreEvent();
  }

  public static DashboardEventModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<ShiftAlertState> provideDashboardToShiftCoreEvent() {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
    // receive a null flow.
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideDashboardToShiftCoreEvent());
  }

  public static final class InstanceHolder {
    public static final DashboardEventModule INSTANCE = new DashboardEventModule();

    private InstanceHolder() {
    }
  }
}
