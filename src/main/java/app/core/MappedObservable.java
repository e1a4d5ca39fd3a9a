/*
 * Completable that wraps each downstream observer with a CompletableOperator before subscribing to
 * the source. Subscription passes the subscriber through transformer.apply and then to the source.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class MappedObservable extends io.reactivex.rxjava3.core.Completable {
    public final Subscribable source;
    public final io.reactivex.rxjava3.core.CompletableOperator transformer;

    public MappedObservable(Subscribable source, io.reactivex.rxjava3.core.CompletableOperator transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(CompletableObserver subscriber) {
        try {
            // The operator must run first so the source only ever sees the wrapped observer.
            CompletableObserver observer = this.transformer.apply(subscriber);
            this.source.subscribe(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable thr) {
            // Fatal errors are rethrown. Other failures go to the global RxJava error handler, and
            // nothing is thrown to the caller.
            Exceptions.throwIfFatal(thr);
            RxJavaPlugins.onError(thr);
        }
    }
}
