package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectObservable<T> extends Observable<T> {
    public final ConnectableSource<? extends T> source;
    public final int connectCount;
    public final ThrowingConsumer2<? super Disposable2> connector;
    public final AtomicInteger subscriberCounter;

    public AutoConnectObservable(ConnectableSource<? extends T> source, int connectCount, ThrowingConsumer2<? super Disposable2> connector) {
        this.source = source;
        this.connectCount = connectCount;
        this.connector = connector;
        this.subscriberCounter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
        // The source connects once, when the connectCount-th subscriber arrives. Subscribing first
        // means that subscriber misses nothing, and earlier subscribers receive nothing until
        // then.
        if (subscriberCounter.incrementAndGet() == connectCount) {
            source.connect(connector);
        }
    }
}
