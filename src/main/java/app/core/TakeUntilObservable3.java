/*
 * Single that subscribes to its main source only after another Single succeeds, then relays the
 * main source's result. Subscribing attaches a TakeUntilObserver to the other source; its success
 * starts a ResumeSingleObserver on the main source that shares the observer's disposable slot. An
 * error from the other source goes downstream and the main source is never subscribed. The other
 * source's value is discarded.
 */
package app.core;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable3<T, U> extends Single<T> {
    public final io.reactivex.SingleSource<T> source;
    public final io.reactivex.SingleSource<U> otherSource;

    public TakeUntilObservable3(io.reactivex.SingleSource<T> source, io.reactivex.SingleSource<U> otherSource) {
        this.source = source;
        this.otherSource = otherSource;
    }

    @Override
    public final void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
        TakeUntilObserver<T, U> parent = new TakeUntilObserver<>(observer, this.source);
        this.otherSource.subscribe(parent);
    }

    /**
     * Extending AtomicReference makes this observer the one disposable slot for both stages;
     * ResumeSingleObserver puts the main source's handle into it on subscription.
     */
    public static final class TakeUntilObserver<T, U>
    extends AtomicReference<Disposable> implements io.reactivex.SingleObserver<U>, Disposable {
        public final io.reactivex.SingleObserver<? super T> downstream;
        public final io.reactivex.SingleSource<T> source;

        public TakeUntilObserver(io.reactivex.SingleObserver<? super T> observer, io.reactivex.SingleSource<T> source) {
            this.downstream = observer;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first handle is accepted, so the downstream receives one onSubscribe
            // covering both stages.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        // The main source is subscribed only after the other source emits its value.
        @Override
        public void onSuccess(U value) {
            // Passing this as the parent reference lets a downstream dispose cancel the main
            // source too.
            io.reactivex.internal.observers.ResumeSingleObserver<T> sourceObserver = new io.reactivex.internal.observers.ResumeSingleObserver<>(this, this.downstream);
            this.source.subscribe(sourceObserver);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Sets the slot to DISPOSED, cancelling whichever source is active; a handle that
            // arrives later is disposed on arrival.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

    }
}
