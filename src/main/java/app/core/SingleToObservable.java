/*
 * Adapts a completion-only source, observed through a CompletableObserver, into an Observable that
 * emits no items. It forwards only completion or an error. Each subscription wraps the downstream
 * observer in a ToObservableObserver, which relays the upstream disposable and the terminal
 * signal. Its fusion queue, from AbstractEmptyQueueFuseable, always stays empty.
 */
package app.core;

import io.reactivex.rxjava3.internal.fuseable.HasUpstreamCompletableSource;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleToObservable<T> extends Observable<T> implements HasUpstreamCompletableSource {
    public final Subscribable source;

    public static final class ToObservableObserver<T> extends io.reactivex.rxjava3.internal.fuseable.AbstractEmptyQueueFuseable<T> implements CompletableObserver {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public ToObservableObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // After disposing, upstream is swapped for the DISPOSED marker so isDisposed stays
            // true.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Marking disposed before forwarding means isDisposed already reads true inside the
            // downstream callback.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe while upstream is already set.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleToObservable(Subscribable subscribable) {
        this.source = subscribable;
    }

    @Override
    public Subscribable source() {
        return this.source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ToObservableObserver(observer));
    }
}
