/*
 * Supplies the active-ticket action flow from SupportHomeModule. The factory object is a single
 * instance kept in InstanceHolder and returned by every create().
 */
package app.core;

import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.supportActiveActions() (a new flow on every get()).
 */
public final class SupportActiveActionsFactory implements Factory<SharedEventFlow<SupportActiveTicketActions>> {
  @Override
  public SharedEventFlow<SupportActiveTicketActions> get() {
    return supportActiveActions();
  }

  public static SupportActiveActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is static, so callers can get the flow without a factory instance. If the module
   * returns null, a NullPointerException is thrown here.
   */
  public static SharedEventFlow<SupportActiveTicketActions> supportActiveActions() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportActiveActions());
  }

  public static final class InstanceHolder {
    public static final SupportActiveActionsFactory INSTANCE = new SupportActiveActionsFactory();

    private InstanceHolder() {
    }
  }
}
