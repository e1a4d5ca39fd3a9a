/*
 * Single that subscribes to its source at most once and replays the result to every subscriber,
 * early or late. Subscribers wait in a copy-on-write array that is swapped with compare-and-set.
 * When the source signals, the result is stored and the array is replaced by the TERMINATED
 * sentinel, and then every waiting subscriber that has not disposed is notified. Later subscribers
 * see the sentinel and get the stored result at once. Disposing a subscriber removes it from the
 * array but never touches the source subscription.
 */
package app.core;





import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleCache<T> extends Single<T> implements SingleObserver<T> {
    public static final CacheDisposable[] EMPTY;
    public static final CacheDisposable[] TERMINATED;
    final AtomicInteger connectGuard;
    Throwable error;
    final SingleSource<? extends T> source;
    final AtomicReference<CacheDisposable<T>[]> subscribers;
    T value;

    static {
        EMPTY = new CacheDisposable[0];
        // EMPTY and TERMINATED are both empty arrays but distinct objects; the code tells them
        // apart by reference, never by length.
        TERMINATED = new CacheDisposable[0];
    }

    public SingleCache(final SingleSource<? extends T> source) {
        this.source = source;
        this.connectGuard = new AtomicInteger();
        this.subscribers = new AtomicReference<CacheDisposable<T>[]>(SingleCache.EMPTY);
    }

    void removeSubscriber(final CacheDisposable<T> obj) {
        CacheDisposable[] array;
        CacheDisposable[] array3;
        do {
            array = (CacheDisposable[])this.subscribers.get();
            final int length = array.length;
            // An empty array also covers TERMINATED, so no removal happens after the result has
            // been delivered.
            if (length == 0) {
                return;
            }
            final int n = -1;
            int i = 0;
            int n2;
            while (true) {
                n2 = n;
                if (i >= length) {
                    break;
                }
                if (array[i] == obj) {
                    n2 = i;
                    break;
                }
                ++i;
            }
            // If the subscriber is not present, for example after being removed twice, the array
            // is left as it is.
            if (n2 < 0) {
                return;
            }
            if (length == 1) {
                array3 = SingleCache.EMPTY;
            }
            else {
                final CacheDisposable[] array2 = new CacheDisposable[length - 1];
                System.arraycopy(array, 0, array2, 0, n2);
                // Copies everything except slot n2. For example, with length 3 and n2 = 1, slot 0
                // stays in place and slot 2 moves to slot 1, giving a new array of 2.
                System.arraycopy(array, n2 + 1, array2, n2, length - n2 - 1);
                array3 = array2;
            }
        } while (!this.subscribers.compareAndSet(array, array3));
    }

    @Override
    public void onError(final Throwable error) {
        // The error is stored before the sentinel swap, so any subscriber that sees TERMINATED can
        // read it.
        this.error = error;
        final CacheDisposable[] array = this.subscribers.getAndSet(SingleCache.TERMINATED);
        for (int length = array.length, i = 0; i < length; ++i) {
            final CacheDisposable<T> cacheDisposable = (CacheDisposable<T>)array[i];
            if (!cacheDisposable.isDisposed()) {
                cacheDisposable.downstream.onError(error);
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable disposableBag) {
    }

    @Override
    public void onSuccess(final T value) {
        // The value is stored before the swap for the same reason as in onError.
        this.value = value;
        final CacheDisposable[] array = this.subscribers.getAndSet(SingleCache.TERMINATED);
        for (int length = array.length, i = 0; i < length; ++i) {
            final CacheDisposable<T> cacheDisposable = (CacheDisposable<T>)array[i];
            if (!cacheDisposable.isDisposed()) {
                cacheDisposable.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super T> singleObserver) {
        final CacheDisposable<T> cacheDisposable = new CacheDisposable<T>(singleObserver, this);
        // onSubscribe comes first so the observer can dispose before it is added.
        singleObserver.onSubscribe(cacheDisposable);
        while (true) {
            final CacheDisposable[] array = (CacheDisposable[])this.subscribers.get();
            if (array == SingleCache.TERMINATED) {
                final Throwable error = this.error;
                // A non-null error means failure; otherwise the stored value is delivered, even if
                // it is null.
                if (error != null) {
                    singleObserver.onError(error);
                    return;
                }
                singleObserver.onSuccess(this.value);
            }
            else {
                final int length = array.length;
                final CacheDisposable[] array2 = new CacheDisposable[length + 1];
                System.arraycopy(array, 0, array2, 0, length);
                array2[length] = cacheDisposable;
                // On a lost race the loop rereads the array and tries again, since another thread
                // may have added a subscriber or terminated.
                if (this.subscribers.compareAndSet(array, array2)) {
                    break;
                }
                continue;
            }
            return;
        }
        // Covers a dispose that happened during onSubscribe, before this subscriber was in the
        // array.
        if (cacheDisposable.isDisposed()) {
            this.removeSubscriber(cacheDisposable);
        }
        // Only the first caller to get here subscribes to the source; later callers just wait in
        // the array.
        if (this.connectGuard.getAndIncrement() == 0) {
            this.source.subscribe(this);
        }
    }

    public static final class CacheDisposable<T> extends AtomicBoolean implements Disposable {
        final SingleObserver<? super T> downstream;
        final SingleCache<T> parent;

        public CacheDisposable(final SingleObserver<? super T> downstream, final SingleCache<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // The flag flips only once, so repeated dispose calls remove the subscriber just one
            // time.
            if (this.compareAndSet(false, true)) {
                this.parent.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.get();
        }
    }
}
