/*
 * Static helpers that consume a LegacyObservableSource on the calling thread. The two-argument
 * overload subscribes a BlockingQueueObserver and drains its queue in a loop, handing each stored
 * notification to the caller's observer until a terminal notification, the TERMINATED marker or
 * disposal. The one-argument overload ignores items, waits for completion and rethrows any error.
 * The lambda overload checks its three callbacks for null, wraps them in a LambdaObserver and
 * reuses the queue-draining loop.
 */
package app.core;

import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingSubscribeHelper {
    private BlockingSubscribeHelper() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> void subscribe(LegacyObservableSource<? extends T> source, LegacyObserver<? super T> observer) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingQueueObserver queueObserver = new BlockingQueueObserver(queue);
        // The observer gets the disposable before the source starts, so it can cancel before any
        // item is queued.
        observer.onSubscribe(queueObserver);
        source.subscribe(queueObserver);
        while (!queueObserver.isDisposed()) {
            // poll returns at once when an item is waiting; take is only reached on an empty queue
            // and blocks until one arrives.
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException e) {
                    // On interrupt the upstream is disposed first, so no more items are queued,
                    // and then the interrupt is reported through onError.
                    queueObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // acceptFull returns true once it has delivered onComplete or onError, which ends the
            // loop; a plain value returns false and draining continues.
            if (queueObserver.isDisposed() || value == BlockingQueueObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                return;
            }
        }
    }

    public static <T> void subscribe(LegacyObservableSource<? extends T> source) {
        BlockingErrorCollector blockingErrorCollector = new BlockingErrorCollector();
        // The collector serves as both error and completion callback, so one object records the
        // outcome that the wait below depends on.
        LambdaObserver lambdaObserver = new LambdaObserver(Functions.emptyConsumer(), blockingErrorCollector, blockingErrorCollector, Functions.emptyConsumer());
        source.subscribe(lambdaObserver);
        BlockingHelper.awaitForComplete(blockingErrorCollector, lambdaObserver);
        Throwable error = blockingErrorCollector.error;
        if (error != null) {
            // A stored error is rethrown from the calling thread after the wait; normal completion
            // returns silently.
            throw RxExceptions.wrapOrThrow(error);
        }
    }

    public static <T> void subscribe(LegacyObservableSource<? extends T> source, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, CompleteAction onComplete) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        subscribe(source, new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()));
    }
}
