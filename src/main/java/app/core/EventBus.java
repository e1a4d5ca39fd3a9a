/*
 * Declares subscribing a handler to an event class, with or without an Executor, and unsubscribing
 * by the same class and handler.
 */
package app.core;

import java.util.concurrent.Executor;

public interface EventBus {

	<T> void subscribe(Class<T> eventClass, EventHandler<? super T> handler);

	<T> void subscribe(Class<T> eventClass, Executor executor, EventHandler<? super T> handler);

	<T> void unsubscribe(Class<T> eventClass, EventHandler<? super T> handler);

}
