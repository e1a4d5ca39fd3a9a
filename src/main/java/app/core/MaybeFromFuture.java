package app.core;



import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a {@link Future} and signals its value if not null.
 */
public final class MaybeFromFuture<T> extends Maybe<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    /**
     * @param future the future to wait for
     * @param timeout the timeout value, non-positive value indicates indefinite wait
     * @param unit the time unit of the timeout
     */
    public MaybeFromFuture(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    /**
     * The observer gets its disposable before the blocking wait. That lets it cancel, and disposal
     * is checked again after the wait.
     */
    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable disp = Disposable.empty();
        observer.onSubscribe(disp);
        if (disp.isDisposed()) {
            return;
        }

        T v;
        try {
            long timeout = this.timeout;
            // A timeout of zero or less waits without limit. Either branch blocks the subscribing
            // thread.
            if (timeout <= 0L) {
                v = future.get();
            } else {
                v = future.get(timeout, unit);
            }
        } catch (Throwable ex) {
            // An ExecutionException is unwrapped so the observer sees the task's own failure.
            // Timeout and interruption are passed on as they are.
            Throwable cause = ex instanceof ExecutionException ? ex.getCause() : ex;
            Exceptions.throwIfFatal(cause);
            if (!disp.isDisposed()) {
                observer.onError(cause);
            }
            return;
        }
        if (!disp.isDisposed()) {
            // A null result completes the observer without a value instead of signalling success.
            if (v != null) {
                observer.onSuccess(v);
            } else {
                observer.onComplete();
            }
        }
    }
}
