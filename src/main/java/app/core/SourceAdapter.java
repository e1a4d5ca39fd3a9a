/*
 * Turns a completion-only source into an Observable of any element type. Each subscription wraps
 * the observer in RxJava's FromCompletableObserver and subscribes that wrapper to the source.
 * Observers therefore receive only the terminal signal and never an item.
 */
package app.core;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableToObservable;

/**
 * Exposes a source as an observable by subscribing each observer through an adapter.
 */
public final class SourceAdapter<T> extends Observable<T> {
    public final Subscribable source;

    public SourceAdapter(Subscribable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable.FromCompletableObserver<T> adapter = new io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable.FromCompletableObserver<>(s);
        // A new wrapper and a new source subscription are made for each observer, so subscribers
        // share nothing.
        source.subscribe(adapter);
    }
}
