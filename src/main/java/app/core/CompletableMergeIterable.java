/*
 * Merges every completable source yielded by an iterable into one completion, subscribing to each
 * source as soon as it is pulled from the iterator. One composite disposable is handed downstream
 * before iteration starts and is passed to each inner observer. A shared counter and a shared
 * error holder are also passed to each inner observer. Errors thrown while iterating are held in
 * that error holder rather than signalled at once, so they are reported through the same final
 * check as the sources.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeIterable extends Completable {
    public final Iterable<? extends Rx2CompletableSource> sources;

    public CompletableMergeIterable(Iterable<? extends Rx2CompletableSource> iterable) {
        this.sources = iterable;
    }

    @Override
    public void subscribeActual(Rx2CompletableObserver observer) {
        Iterator<? extends Rx2CompletableSource> it;
        Rx2CompositeDisposable disposables = new Rx2CompositeDisposable();
        observer.onSubscribe(disposables);
        try {
            it = (Iterator) ObjectHelper.requireNonNull(this.sources.iterator(), "The source iterator returned is null");
        } catch (Throwable th) {
            Rx2Exceptions.throwIfFatal(th);
            observer.onError(th);
            return;
        }
        // The counter starts at 1 for the loop itself, so sources finishing during iteration
        // cannot bring it to zero early; with two sources it peaks at 3, and the loop's own
        // decrement after iteration releases that extra count.
        AtomicInteger remaining = new AtomicInteger(1);
        Rx2AtomicThrowable errors = new Rx2AtomicThrowable();
        while (true) {
            // Disposal is checked before each iterator call and before each subscribe, so a
            // downstream cancel stops pulling further sources and returns without any terminal
            // signal.
            if (disposables.isDisposed()) {
                return;
            }
            try {
                if (!it.hasNext()) {
                    break;
                }
            } catch (Throwable th) {
                Rx2Exceptions.throwIfFatal(th);
                errors.addThrowable(th);
                break;
            }
            if (disposables.isDisposed()) {
                return;
            }
            Rx2CompletableSource next;
            try {
                next = (Rx2CompletableSource) ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable th) {
                Rx2Exceptions.throwIfFatal(th);
                errors.addThrowable(th);
                break;
            }
            if (disposables.isDisposed()) {
                return;
            }
            remaining.getAndIncrement();
            next.subscribe(new CompletableDelayErrorMerge.Inner(observer, disposables, errors, remaining));
        }
        // Only the decrement that reaches zero emits a terminal signal here; if subscribed sources
        // are still pending, this call emits nothing.
        if (remaining.decrementAndGet() == 0) {
            // A null result from terminate leads to onComplete, and any other value is sent
            // downstream as the error.
            Throwable terminate = errors.terminate();
            if (terminate == null) {
                observer.onComplete();
            } else {
                observer.onError(terminate);
            }
        }
    }
}
