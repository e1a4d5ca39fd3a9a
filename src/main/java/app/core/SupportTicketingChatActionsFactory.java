/*
 * Dependency-free Dagger factory: create() always returns the one instance held in InstanceHolder,
 * and get() delegates to the static method that asks SupportHomeModule.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Support unit: provides SupportHomeModule.supportTicketingChatActions() (a new flow on every get()).
 */
public final class SupportTicketingChatActionsFactory implements Factory<SharedEventFlow<SupportTicketingChatActions>> {
  @Override
  public SharedEventFlow<SupportTicketingChatActions> get() {
    return supportTicketingChatActions();
  }

  public static SupportTicketingChatActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so the injected
    // chat actions flow is never null.
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportTicketingChatActions());
  }

  public static final class InstanceHolder {
    public static final SupportTicketingChatActionsFactory INSTANCE = new SupportTicketingChatActionsFactory();

    private InstanceHolder() {
    }
  }
}
