/*
 * A Single that waits to subscribe to its source until another ObservableSource emits a value or
 * completes, then relays the source's result. subscribeActual subscribes only to the other source.
 * SkipUntilObserver holds that subscription, passes itself downstream as the Disposable, and on
 * the first value or completion subscribes the source through a ResumeSingleObserver. An error
 * from the other source before that point ends the Single with that error, and the done flag lets
 * the source be subscribed at most once.
 */
package app.core;

import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SkipUntilObservable<T, U> extends Single<T> {
    public final SingleSource<T> source;
    public final ObservableSource<U> other;

    public SkipUntilObservable(SingleSource<T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // The source stays unsubscribed here; it waits on the other observable.
        var parent = new SkipUntilObserver<>(observer, source);
        other.subscribe(parent);
    }

    /**
     * The stored Disposable is the other source's subscription at first, then the source's once
     * ResumeSingleObserver subscribes.
     */
    public static final class SkipUntilObserver<T, U> extends AtomicReference<Disposable> implements Observer<U>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final SingleSource<T> sourceObservable;
        public boolean done;

        public SkipUntilObserver(SingleObserver<? super T> downstream, SingleSource<T> sourceObservable) {
            this.downstream = downstream;
            this.sourceObservable = sourceObservable;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce rejects a second subscription; downstream receives this observer, so its
            // dispose cancels whichever upstream is current.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        // The first value from the other source ends the wait just like its completion.
        @Override
        public void onNext(U uValue) {
            get().dispose();
            // Disposing first stops further values from the other source before onComplete
            // switches to the source.
            onComplete();
        }

        @Override
        public void onError(Throwable error) {
            // After the switch, a late error from the other source goes to the global handler
            // rather than being a second terminal signal.
            if (done) {
                RxJavaPlugins.onError(error);
            } else {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // ResumeSingleObserver replaces the stored Disposable with the source's, so disposal
            // from downstream now cancels the source.
            var parent = new ResumeSingleObserver<T>(this, downstream);
            sourceObservable.subscribe(parent);
        }
    }
}
