/*
 * Caches a single Maybe result and replays it to every subscriber, subscribing to the upstream
 * source at most once. Subscribers are kept in an array that is swapped atomically through
 * compare-and-set. Each terminal callback first stores the outcome in error or value, then swaps
 * in the TERMINATED marker and signals each live subscriber. A subscriber that arrives after that
 * reads the stored outcome instead of joining the array.
 */
package app.core;





import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedMaybe<T> extends Maybe<T> implements MaybeObserver<T> {
    public Throwable error;
    public final AtomicReference<MaybeSource<T>> source;
    public T value;
    public static final SingleDisposable[] EMPTY = new SingleDisposable[0];
    /**
     * EMPTY and TERMINATED differ only by identity, since both have length zero, so state checks
     * compare references and never lengths.
     */
    public static final SingleDisposable[] TERMINATED = new SingleDisposable[0];
    public final AtomicReference<SingleDisposable<T>[]> observers = new AtomicReference<>(EMPTY);

    /**
     * Per-subscriber handle that holds its parent until disposed, so isDisposed is true once that
     * reference has been cleared.
     */
    public static final class SingleDisposable<T> extends AtomicReference<CachedMaybe<T>> implements Disposable {
        public final MaybeObserver<? super T> downstream;

        public SingleDisposable(MaybeObserver<? super T> resultObserver, CachedMaybe<T> parent) {
            super(parent);
            this.downstream = resultObserver;
        }

        @Override
        public void dispose() {
            // getAndSet makes disposal idempotent: only the first call sees the parent and removes
            // the handle.
            CachedMaybe<T> parent = getAndSet(null);
            if (parent != null) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    public CachedMaybe(MaybeSource<T> resultSource) {
        this.source = new AtomicReference<>(resultSource);
    }

    public final void remove(SingleDisposable<T> observer) {
        while (true) {
            SingleDisposable[] current = (SingleDisposable[]) this.observers.get();
            int length = current.length;
            // Covers both EMPTY and TERMINATED, so removing a handle after termination does
            // nothing.
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (current[i] == observer) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            SingleDisposable[] updated;
            // Removing the last entry reuses the shared EMPTY array instead of allocating a new
            // array of length zero.
            if (length == 1) {
                updated = EMPTY;
            } else {
                SingleDisposable[] shrunk = new SingleDisposable[length - 1];
                System.arraycopy(current, 0, shrunk, 0, i);
                // Copies the tail after index i down one slot; for example, with length 4 and i 1,
                // entries 2 and 3 move into slots 1 and 2.
                System.arraycopy(current, i + 1, shrunk, i, (length - i) - 1);
                updated = shrunk;
            }
            // If another thread swaps the array first, the outer loop rereads it and searches
            // again.
            do {
                if (this.observers.compareAndSet(current, updated)) {
                    return;
                }
            } while (this.observers.get() == current);
        }
    }

    @Override
    public void onComplete() {
        for (SingleDisposable observer : this.observers.getAndSet(TERMINATED)) {
            if (!observer.isDisposed()) {
                observer.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // The outcome is stored before the marker swap, so a subscriber that sees TERMINATED also
        // sees the value or error.
        this.error = th;
        for (SingleDisposable observer : this.observers.getAndSet(TERMINATED)) {
            if (!observer.isDisposed()) {
                observer.downstream.onError(th);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(T t) {
        this.value = t;
        for (SingleDisposable observer : this.observers.getAndSet(TERMINATED)) {
            if (!observer.isDisposed()) {
                observer.downstream.onSuccess(t);
            }
        }
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> resultObserver) {
        SingleDisposable subscription = new SingleDisposable(resultObserver, this);
        // onSubscribe runs before registration so the subscriber can dispose early; that case is
        // checked again below.
        resultObserver.onSubscribe(subscription);
        while (true) {
            SingleDisposable[] current = (SingleDisposable[]) this.observers.get();
            if (current == TERMINATED) {
                if (!subscription.isDisposed()) {
                    Throwable th = this.error;
                    if (th != null) {
                        resultObserver.onError(th);
                        return;
                    }
                    T t = this.value;
                    // With no error and no value the source completed empty, so late subscribers
                    // get onComplete.
                    if (t != null) {
                        resultObserver.onSuccess(t);
                        return;
                    } else {
                        resultObserver.onComplete();
                        return;
                    }
                }
                return;
            }
            int length = current.length;
            // Copy-on-write: a new array one slot larger, for example 2 observers becoming 3, with
            // the new handle placed last.
            SingleDisposable[] updated = new SingleDisposable[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = subscription;
            do {
                if (this.observers.compareAndSet(current, updated)) {
                    // A dispose that raced with the add may have missed the array, so the handle
                    // is removed here.
                    if (subscription.isDisposed()) {
                        remove(subscription);
                        return;
                    }
                    // The upstream source is subscribed only once, by the first registered observer
                    MaybeSource<T> andSet = this.source.getAndSet(null);
                    if (andSet != null) {
                        andSet.subscribe(this);
                    }
                    return;
                }
            } while (this.observers.get() == current);
        }
    }
}
