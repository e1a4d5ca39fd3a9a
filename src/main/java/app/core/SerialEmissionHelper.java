/*
 * Serializes onNext, onError and onComplete from concurrent threads onto one observer, using a
 * shared work counter and error holder. onNext emits only when the counter moves from 0 to 1. A
 * terminal call increments the counter and delivers at once only if it was 0; otherwise the
 * emitting onNext delivers it on exit. All calls for one observer must share the same wip and
 * error objects.
 */
package app.core;


import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides helper methods to eliminate repetition in serialized emission tasks.
 */
public final class SerialEmissionHelper {

    private SerialEmissionHelper() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> void onNext(Observer<? super T> actual, T value, final AtomicInteger wip, final AtomicThrowable error) {
        // If another emission or a terminal event holds the counter, the value is dropped, not
        // queued.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A non-zero result means a terminal call arrived during onNext, and this thread
            // delivers it. Example: A emits (wip 1), B calls onComplete (wip 2, nothing sent),
            // then A decrements to 1 and sends onComplete.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Same protocol as the Observer overload.
     */
    public static <T> void onNext(StreamObserver<? super T> actual, T value, final AtomicInteger wip, final AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static void onError(Observer<?> actual, Throwable ex, final AtomicInteger wip, final AtomicThrowable error) {
        // When addThrowable returns false, the error cannot be delivered and goes to
        // RxJavaPlugins.onError.
        if (error.addThrowable(ex)) {
            // Terminal calls never decrement wip, so after one it stays at least 1 and later
            // onNext values are dropped.
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static void onError(StreamObserver<?> actual, Throwable ex, final AtomicInteger wip, final AtomicThrowable error) {
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static void onComplete(Observer<?> actual, final AtomicInteger wip, final AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            // An error recorded earlier wins over completion.
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void onComplete(StreamObserver<?> actual, final AtomicInteger wip, final AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }
}
