/*
 * Runs a group of completable sources at the same time and signals the downstream observer once
 * after they have all finished. The container given to the observer through onSubscribe is checked
 * between each iterator step. If it has been disposed, the loop returns without any terminal
 * signal. Failures from the iterator are collected in the shared error holder instead of being
 * thrown, and they end the loop early.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMerge extends Completable {

    public final Iterable<? extends CompletableSource> sources;

    public CompletableMerge(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        final CompositeDisposable set = new CompositeDisposable();
        // Handed over before iteration starts, so the observer can dispose before any source is
        // subscribed.
        s.onSubscribe(set);

        Iterator<? extends CompletableSource> it;

        try {
            it = Objects.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        // One extra count for the iteration itself, released after the loop.
        final AtomicInteger wip = new AtomicInteger(1);

        final AtomicThrowable error = new AtomicThrowable();

        set.add(new CompletableMergeSupport.InnerDisposable(error));

        for (;;) {
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The failure is only recorded here; the loop breaks and still reaches the final
                // decrement, so sources already subscribed keep running.
                error.tryAddThrowableOrReport(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = Objects.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.tryAddThrowableOrReport(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            // Raised before subscribing, so the count already covers this source while its
            // subscribe call runs.
            wip.getAndIncrement();

            c.subscribe(new CompletableMergeSupport.InnerCompletableObserver(s, set, error, wip));
        }

        // Drops the loop's own unit of the count. With no sources, wip goes from 1 to 0 and the
        // observer is terminated right here.
        if (wip.decrementAndGet() == 0) {
            error.tryTerminateConsumer(s);
        }
    }
}
