/*
 * Shares one subscription to a completion-only source among many Completable observers, and
 * replays its terminal event to late ones. Subscribers live in a copy-on-write array that is
 * swapped by compare-and-set. subscribeActual appends each child, then connects to the source only
 * on the first subscription. On termination the array is swapped for the TERMINATED sentinel, and
 * each child that has not disposed gets the event. A later subscriber that finds TERMINATED is
 * answered at once with the stored error, or with completion if there is none.
 */
package app.core;



import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source once and relays its terminal event to every subscriber,
 * replaying it to late subscribers.
 */
public final class Broadcaster extends Completable implements CompletableObserver {
    public static final BroadcastSubscription[] EMPTY = new BroadcastSubscription[0];
    /**
     * EMPTY and TERMINATED are distinct zero-length arrays compared by identity, so a terminated
     * broadcaster is never mistaken for one with no subscribers.
     */
    public static final BroadcastSubscription[] TERMINATED = new BroadcastSubscription[0];
    public final Subscribable source;
    public final AtomicReference<BroadcastSubscription[]> subscribers;
    /**
     * Flipped once from false to true so the source is subscribed at most once.
     */
    public final AtomicBoolean connected;
    /**
     * Set before the swap to TERMINATED, so a subscriber that finds TERMINATED also finds the
     * error; null then means the source completed.
     */
    public Throwable error;

    public Broadcaster(Subscribable source) {
        this.source = source;
        this.subscribers = new AtomicReference<>(EMPTY);
        this.connected = new AtomicBoolean();
    }

    public final void remove(BroadcastSubscription child) {
        int j;

        do {
            AtomicReference<BroadcastSubscription[]> current = subscribers;
            BroadcastSubscription[] subscribers = current.get();
            int n = subscribers.length;

            // An empty array, either EMPTY or TERMINATED, has nothing to remove.
            if (n == 0) {
                return;
            }

            j = -1;

            for (int i = 0; i < n; i++) {
                if (subscribers[i] == child) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }

            BroadcastSubscription[] next;

            // Removing the only entry reuses EMPTY. Otherwise, removing index 1 from [a, b, c]
            // copies a and then c into a new two-slot array.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new BroadcastSubscription[n - 1];
                System.arraycopy(subscribers, 0, next, 0, j);
                System.arraycopy(subscribers, j + 1, next, j, n - j - 1);
            }

            // Retries only while the array is unchanged; if another thread swapped it, the outer
            // loop rescans, since the child may have moved or gone.
            do {
                if (current.compareAndSet(subscribers, next)) {
                    return;
                }
            } while (current.get() == subscribers);
        } while (true);
    }

    @Override
    public void onComplete() {
        // getAndSet takes the snapshot and installs TERMINATED in one step. A subscriber added
        // concurrently is therefore either in the snapshot or sees TERMINATED.
        for (BroadcastSubscription bs : subscribers.getAndSet(TERMINATED)) {
            // A true flag means the child disposed, so it gets no event.
            if (!bs.get()) {
                bs.actual.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        for (BroadcastSubscription bs : subscribers.getAndSet(TERMINATED)) {
            if (!bs.get()) {
                bs.actual.onError(t);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void subscribeActual(CompletableObserver  child) {
        BroadcastSubscription bs = new BroadcastSubscription(child);
        // The child receives its handle before it is added to the array, so it may dispose during
        // onSubscribe; the check after the compare-and-set handles that case.
        child.onSubscribe(bs);
        do {
            AtomicReference<BroadcastSubscription []> current = subscribers;
            BroadcastSubscription[] currentArray = current.get();
            if (currentArray == TERMINATED) {
                Throwable ex = error;
                if (ex != null) {
                    child.onError(ex);
                } else {
                    child.onComplete();
                }
                return;
            }

            int n = currentArray.length;

            BroadcastSubscription[] newArray = new BroadcastSubscription[n + 1];
            System.arraycopy(currentArray, 0, newArray, 0, n);
            newArray[n] = bs;

            if (current.compareAndSet(currentArray, newArray)) {
                // A dispose that ran before the add found nothing to remove, so the entry is
                // removed here.
                if (bs.isDisposed()) {
                    remove(bs);
                }
                break;
            }
        } while (true);

        // Connecting after the add ensures the first subscriber is registered before the source
        // can emit.
        if (connected.compareAndSet(false, true)) {
            source.subscribe(this);
        }
    }

    /**
     * Per-child handle whose own boolean is the disposed flag. dispose sets it only once and then
     * unregisters the handle from the broadcaster.
     */
    public final class BroadcastSubscription extends AtomicBoolean implements Disposable {
        public final CompletableObserver actual;

        public BroadcastSubscription(CompletableObserver actual) {
            this.actual = actual;
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                Broadcaster.this.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
