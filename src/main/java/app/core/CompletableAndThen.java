/*
 * Runs one completable source and, only after it completes, subscribes a second one, so downstream
 * completes only when both have finished in order. AndThenObserver subscribes to the first source
 * and is the single disposable handed downstream. On completion it subscribes the second source
 * with an InnerObserver that shares AndThenObserver's own reference slot. Disposing downstream
 * therefore cancels whichever stage is running. An error from either stage goes straight to
 * downstream, and the second stage is then never started.
 */
package app.core;


import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableAndThen extends Completable {
    public final Subscriber source;
    public final Subscriber next;

    public CompletableAndThen(Subscriber source, Subscriber next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public final void subscribeActual(final CompletableObserver completableObserver) {
        // The observer captures the next source at subscription time, so each subscriber runs its
        // own chain.
        AndThenObserver andThenObserver = new AndThenObserver(completableObserver, this.next);
        this.source.subscribe(andThenObserver);
    }

    /**
     * Extends AtomicReference so that it holds the disposable of the current stage: first the
     * source's, later the next source's.
     */
    public static final class AndThenObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public final Subscriber next;

        public AndThenObserver(final CompletableObserver downstream, final Subscriber next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public final void dispose() {
           // Disposes whatever stage is currently held and marks the slot disposed, so a stage
           // that subscribes afterwards is disposed at once.
           DisposableHelper.dispose(this);
        }

        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public final void onComplete() {
            final CompletableObserver downstream = this.downstream;
            final AndThenObserver parent = this;
            final InnerObserver observer = new InnerObserver(parent, downstream);
            // The first stage has finished here, so the inner observer gets this object as its
            // slot and swaps in the next stage's disposable.
            this.next.subscribe(observer);
        }

        @Override
        public final void onError(final Throwable throwable) {
            // A failure in the first stage ends the chain, and next is never subscribed.
            this.downstream.onError(throwable);
        }

        @Override
        public final void onSubscribe(final Disposable disposable2) {
           // Downstream gets onSubscribe once, with this object rather than the raw disposable, so
           // one handle can cancel both stages; setOnce returns false if a disposable is already
           // held.
           if(DisposableHelper.setOnce(this, disposable2)) this.downstream.onSubscribe(this);

        }
    }

    /**
     * Forwards the second stage's terminal events unchanged; it exists only to move the second
     * stage's disposable into the parent's slot.
     */
    public static final class InnerObserver implements CompletableObserver {
        public final AtomicReference<Disposable> current;
        public final CompletableObserver downstream;

        public InnerObserver(final AtomicReference<Disposable> atomicReference, final CompletableObserver completableObserver) {
            this.current = atomicReference;
            this.downstream = completableObserver;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(final Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onSubscribe(final Disposable disposable2) {
            // Uses replace rather than setOnce because the slot already holds the finished first
            // stage's disposable; replace swaps it without disposing it.
            DisposableHelper.replace(this.current, disposable2);
        }
    }
}
