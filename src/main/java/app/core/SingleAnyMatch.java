/*
 * Reports, as a Single, whether any upstream item passes the predicate. It succeeds with true at
 * the first match and with false if the source completes without one. The inner observer keeps a
 * done flag so at most one terminal signal reaches the downstream: a match disposes the upstream
 * and succeeds, and a predicate failure disposes and errors. An error after the end goes to the
 * global handler. Fusing to an Observable gives an ObservableAny over the same source and
 * predicate.
 */
package app.core;

import io.reactivex.rxjava3.internal.operators.observable.ObservableAny;

import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleAnyMatch<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    public final ObservableSource<T> source;

    public final Predicate<? super T> predicate;

    public SingleAnyMatch(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAny(source, predicate));
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Each subscriber gets its own observer, so done and upstream are never shared between
        // subscriptions.
        source.subscribe(new AnyMatchObserver<>(observer, predicate));
    }

    public static final class AnyMatchObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AnyMatchObserver(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription. upstream is stored before
            // downstream.onSubscribe, so a dispose called from there already reaches it.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items arriving after a match or error are dropped, for example ones emitted before
            // the upstream reacts to dispose.
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other predicate failure disposes the upstream and
                // ends the Single with that error through onError.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // done is set before disposing and succeeding, so a later completion or error is
            // ignored or rerouted. Example: items 1, 4, 7 with an even test: 1 fails, 4 gives
            // success(true), 7 is dropped.
            if (b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error after the Single has ended cannot go downstream, so it goes to
            // RxJavaPlugins.onError instead of being lost.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion without a match yields false, so an empty source also yields false.
            if (!done) {
                done = true;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
