/*
 * Dagger factory with no dependencies whose get and static selectedTicketFlow both ask
 * SupportUnitsModule for the event flow, throwing NullPointerException if it returns null.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedTicketFlowFactory implements Factory<SharedEventFlow<SupportTicketItem>> {
  @Override
  public SharedEventFlow<SupportTicketItem> get() {
    return selectedTicketFlow();
  }

  public static SelectedTicketFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<SupportTicketItem> selectedTicketFlow() {
    return Preconditions.checkNotNullFromProvides(SupportUnitsModule.selectedTicketFlow());
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, so create always returns this same factory.
     */
    public static final SelectedTicketFlowFactory INSTANCE = new SelectedTicketFlowFactory();

    private InstanceHolder() {}
  }
}
