/*
 * Callback contract for a parent fed by inner queued observers. Each inner passes itself when it
 * reports an item, error or completion, and drain is the parent's entry point for processing them.
 */
package app.core;


import io.reactivex.rxjava3.internal.observers.InnerQueuedObserver;
public interface InnerDrainer<T> {
	void innerNext(InnerQueuedObserver<T> inner, T value);

	void innerError(InnerQueuedObserver<T> inner, Throwable error);

	void innerComplete(InnerQueuedObserver<T> inner);

	void drain();
}
