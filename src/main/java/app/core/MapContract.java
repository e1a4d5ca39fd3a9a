package app.core;

import io.reactivex.Observable;

/**
 * The map presenter's event side: map views publish events, feature code observes them.
 */
public interface MapContract {
    Observable getEventsObservable();

    void publishEvent(MapEvent event);
}
