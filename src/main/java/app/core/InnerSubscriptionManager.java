package app.core;

/**
 * Callbacks through which queued inner subscribers report items, errors and completion to their
 * parent, which coordinates delivery in drain.
 */
public interface InnerSubscriptionManager<T> {

    void innerNext(QueuedInnerSubscriber<T> innerObserver, T item);

    void innerError(QueuedInnerSubscriber<T> innerObserver, Throwable e);

    void innerComplete(QueuedInnerSubscriber<T> innerObserver);

    void drain();
}
