/*
 * Dagger factory for the SharedEventFlow of ride-history list actions. It takes no inputs, so
 * create() hands out one shared instance. Both get() and the static method go through
 * SupportHomeModule.supportRideHistoryListActions with a null check.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.supportRideHistoryListActions() (a new flow on every get()).
 */
public final class SupportRideHistoryListActionsFactory implements Factory<SharedEventFlow<SupportRideHistoryListActions>> {
  @Override
  public SharedEventFlow<SupportRideHistoryListActions> get() {
    return supportRideHistoryListActions();
  }

  public static SupportRideHistoryListActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportRideHistoryListActions> supportRideHistoryListActions() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportRideHistoryListActions());
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final SupportRideHistoryListActionsFactory INSTANCE = new SupportRideHistoryListActionsFactory();

    private InstanceHolder() {
    }
  }
}
