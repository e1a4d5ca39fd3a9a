/*
 * Wraps a ConnectableObservable so that each subscriber is attached to it first. The shared source
 * connects when the subscriber count reaches connectCount, and the connection's Disposable goes to
 * connector.
 */
package app.core;

import io.reactivex.functions.Consumer;

import io.reactivex.observables.ConnectableObservable;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectObservable<T> extends Observable<T> {
    public final ConnectableObservable<? extends T> source;
    public final int connectCount;
    public final Consumer<? super Disposable> connector;
    public final AtomicInteger subscriberCounter;

    public AutoConnectObservable(ConnectableObservable<? extends T> source, int connectCount, Consumer<? super Disposable> connector) {
        this.source = source;
        this.connectCount = connectCount;
        this.connector = connector;
        this.subscriberCounter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
        // incrementAndGet gives each concurrent subscriber its own count, so with connectCount 2
        // only the second subscription connects and later ones do not reconnect.
        if (subscriberCounter.incrementAndGet() == connectCount) {
            source.connect(connector);
        }
    }
}
