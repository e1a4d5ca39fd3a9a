/*
 * Stateless Dagger factory with no dependencies, so one shared instance, created lazily in
 * InstanceHolder, serves every create() call.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.supportSubmitTicketActions() (a new flow on every get()).
 */
public final class SupportSubmitTicketActionsFactory implements Factory<SharedEventFlow<SupportSubmitTicketActions>> {
  @Override
  public SharedEventFlow<SupportSubmitTicketActions> get() {
    return supportSubmitTicketActions();
  }

  public static SupportSubmitTicketActionsFactory create() {
    // InstanceHolder is initialized only when first touched, so the JVM builds the single instance
    // on the first create() and builds it only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportSubmitTicketActions());
  }

  public static final class InstanceHolder {
    public static final SupportSubmitTicketActionsFactory INSTANCE = new SupportSubmitTicketActionsFactory();

    private InstanceHolder() {
    }
  }
}
