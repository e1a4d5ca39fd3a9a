/*
 * Relays everything from a first source, then on its completion subscribes the same observer to a
 * second ObservableSource and relays its items. Downstream completes only after the second source
 * completes. One ConcatWithObserver serves both phases: its AtomicReference holds the current
 * upstream Disposable, and clearing next marks the switch between sources.
 */
package app.core;


import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatOtherObservable<R> extends Observable<R> {

    public final ObservableSource<? extends R> next;

    public final Subscribable source;

    // Forwards items of the next source after the first source completes.
    public static final class ConcatWithObserver<R> extends AtomicReference<Disposable> implements Observer<R>, CompletableObserver, Disposable {

        public ObservableSource<? extends R> next;

        public final Observer<? super R> downstream;

        public ConcatWithObserver(ObservableSource<? extends R> observableSource, Observer<? super R> observer) {
            this.next = observableSource;
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onComplete() {
            ObservableSource<? extends R> observableSource = this.next;
            if (observableSource == null) {
                this.downstream.onComplete();
                return;
            }
            // Cleared before subscribing, so the second source's onComplete finds null and
            // completes downstream instead of subscribing again.
            this.next = null;
            observableSource.subscribe(this);
        }

        @Override
        public final void onError(Throwable th) {
            // An error in either phase goes straight downstream. Because next is left untouched,
            // the second source is never subscribed after a first-phase error.
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace swaps in the second source's Disposable without disposing the first one,
            // which has already completed. If the observer was already disposed, the incoming
            // Disposable is disposed at once.
            DisposableHelper.replace(this, disposable);
        }
    }

    public ConcatOtherObservable(Subscribable subscribable, ObservableSource<? extends R> observableSource) {
        this.source = subscribable;
        this.next = observableSource;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        ConcatWithObserver concatWithObserver = new ConcatWithObserver<>(this.next, observer);
        // Downstream receives the observer as its Disposable before the first source is
        // subscribed. This lets it dispose at any point, including during the switch to the second
        // source.
        observer.onSubscribe(concatWithObserver);
        this.source.subscribe(concatWithObserver);
    }
}
