/*
 * Dagger factory for the shared Event flow. create() always returns the single InstanceHolder
 * instance, and each get() asks DashboardModule for the flow, throwing if it returns null.
 */
package app.core;

import cab.snapp.eventmanager.Event;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsSubjectProvider implements Factory<SharedEventFlow<Event>> {
  @Override
  public SharedEventFlow<Event> get() {
    return provideEventsSubject();
  }

  public static EventsSubjectProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventFlow<Event> provideEventsSubject() {
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideEventsSubject());
  }

  /**
   * INSTANCE is built when this holder class is first used, through create().
   */
  public static final class InstanceHolder {
    public static final EventsSubjectProvider INSTANCE = new EventsSubjectProvider();

    private InstanceHolder() {
    }
  }
}
