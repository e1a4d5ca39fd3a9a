/*
 * Relays each signal from a Maybe source unchanged to a single observer through an adapter.
 * subscribeActual sets the adapter's downstream before subscribing it upstream, because
 * onSubscribe calls the downstream at once and would fail on a null field. Each terminal method
 * reads and clears the field before signalling, so a second terminal signal finds null and is
 * ignored.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleToMaybeOperator<T> extends AbstractMaybeWithUpstream<T, T> {
    public SingleToMaybeOperator(io.reactivex.rxjava3.core.MaybeSource<T> source) {
        super(source);
    }

    @Override 
    public final void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
        SingleObserverAdapter singleObserverAdapter = new SingleObserverAdapter();
        singleObserverAdapter.downstream = observer;
        this.source.subscribe(singleObserverAdapter);
    }

    // Drops the reference to the downstream observer once it terminates or is disposed.
    public static final class SingleObserverAdapter<T> implements io.reactivex.rxjava3.core.MaybeObserver<T>, Disposable {
        public io.reactivex.rxjava3.core.MaybeObserver<? super T> downstream;
        public Disposable upstream;

        public SingleObserverAdapter() {
        }

        @Override
        public void dispose() {
            this.downstream = null;
            this.upstream.dispose();
            // Swapping in DISPOSED after cancelling keeps isDisposed true from then on.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Before onSubscribe the upstream field is null, so calling this earlier throws
            // NullPointerException.
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Upstream becomes DISPOSED before the signal, so isDisposed already reports true
            // inside the downstream callback.
            this.upstream = DisposableHelper.DISPOSED;
            io.reactivex.rxjava3.core.MaybeObserver<? super T> observer = this.downstream;
            if (observer != null) {
                this.downstream = null;
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            io.reactivex.rxjava3.core.MaybeObserver<? super T> observer = this.downstream;
            if (observer != null) {
                this.downstream = null;
                observer.onError(error);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription while upstream is already set, cancelling the
            // new disposable and keeping the first.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.upstream = DisposableHelper.DISPOSED;
            io.reactivex.rxjava3.core.MaybeObserver<? super T> observer = this.downstream;
            if (observer != null) {
                this.downstream = null;
                observer.onSuccess(t);
            }
        }
    }
}
