package app.core;

public final class DashboardEventModule implements Factory<SharedEventFlow<ShiftAlertState>> {
  @Override
  public SharedEventFlow<ShiftAlertState> get() {
    return provideDashboardToShiftCoreEvent();
  }

  public static DashboardEventModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<ShiftAlertState> provideDashboardToShiftCoreEvent() {
    return ProvidesChecks.checkNotNullFromProvides(DashboardModule.provideDashboardToShiftCoreEvent());
  }

  public static final class InstanceHolder {
    public static final DashboardEventModule INSTANCE = new DashboardEventModule();

    private InstanceHolder() {
    }
  }
}
