/*
 * Dagger factory that supplies the penalty-state event relay by calling DashboardModule's provider
 * method and failing if that returns null; create() always returns the same shared factory
 * instance from InstanceHolder.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptancePenaltyStateModule implements Factory<SharedEventFlow<PenaltyState>> {
  @Override
  public SharedEventFlow<PenaltyState> get() {
    return provideAcceptancePenaltyStateRelay();
  }

  public static AcceptancePenaltyStateModule create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so generated components can fetch the relay without a factory object; whether the relay
   * is shared or new per call is decided by DashboardModule.
   */
  public static SharedEventFlow<PenaltyState> provideAcceptancePenaltyStateRelay() {
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideAcceptancePenaltyStateRelay());
  }

  public static final class InstanceHolder {
    public static final AcceptancePenaltyStateModule INSTANCE = new AcceptancePenaltyStateModule();

    private InstanceHolder() {
    }
  }
}
