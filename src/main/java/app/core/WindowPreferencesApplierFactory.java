/*
 * Dagger factory for WindowPreferencesApplier. On each call, get reads a SupportTicketingRouter
 * from its provider and passes it to SupportTicketChatModule.windowPreferencesApplier, with no
 * caching in this class.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WindowPreferencesApplierFactory implements Factory<WindowPreferencesApplier> {
  public final Provider<SupportTicketingRouter> supportTicketingRouterProvider;

  public WindowPreferencesApplierFactory(
      Provider<SupportTicketingRouter> supportTicketingRouterProvider) {
    this.supportTicketingRouterProvider = supportTicketingRouterProvider;
  }

  @Override
  public WindowPreferencesApplier get() {
    return windowPreferencesApplier(supportTicketingRouterProvider.get());
  }

  public static WindowPreferencesApplierFactory create(
      Provider<SupportTicketingRouter> supportTicketingRouterProvider) {
    return new WindowPreferencesApplierFactory(supportTicketingRouterProvider);
  }

  /**
   * Static form for callers that already hold a router; get delegates here.
   */
  public static WindowPreferencesApplier windowPreferencesApplier(
      SupportTicketingRouter supportTicketingRouter) {
    return SupportTicketChatModule.windowPreferencesApplier(supportTicketingRouter);
  }
}
