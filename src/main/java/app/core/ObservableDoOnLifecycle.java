/*
 * Adds subscribe and dispose hooks to an RxJava Observable without changing the items. Each
 * subscription wraps the downstream observer in a DisposableLambdaObserver. That wrapper hands the
 * upstream Disposable to onSubscribe and runs onDispose when the subscription is disposed.
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;

public final class ObservableDoOnLifecycle<T> extends AbstractObservableWithUpstream<T, T> {
    public final Action onDispose;
    public final Consumer<? super Disposable> onSubscribe;

    public ObservableDoOnLifecycle(Observable<T> upstream, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(upstream);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Creates a new wrapper for each subscriber, so both hooks run once per subscription and
        // not once per source.
        source.subscribe(new DisposableLambdaObserver<>(observer, this.onSubscribe, this.onDispose));
    }
}
