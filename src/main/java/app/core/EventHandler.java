/*
 * Contract for handlers that receive a Firebase Event carrying a payload of type T.
 */
package app.core;

import com.google.firebase.events.Event;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
