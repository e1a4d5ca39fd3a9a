/*
 * Turns a completion-only source into a Maybe that emits no value. Subscribing wraps the observer
 * in MaybeObserverWrapper and subscribes that to the held source. The wrapper relays onSubscribe,
 * onComplete and onError, and acts as the downstream's Disposable by forwarding disposal to the
 * upstream handle it received.
 */
package app.core;



import io.reactivex.MaybeObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Maybe that subscribes to the wrapped source and relays its completion or error.
 *
 * @param <T> the value type expected
 */
public final class MaybeSourceWrapper<T> extends Maybe<T> implements SourceProvider {
    /**
     * Project Subscriber type that receives the wrapper; source() exposes it through
     * SourceProvider.
     */
    public final Subscriber source;

    public MaybeSourceWrapper(Subscriber source) {
        this.source = source;
    }

    @Override
    public Subscriber source() {
        return this.source;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeObserverWrapper<T> parent = new MaybeObserverWrapper<>(observer);
        this.source.subscribe(parent);
    }

    public static final class MaybeObserverWrapper<T> implements CompletableObserver, Disposable {
        /**
         * Set once in onSubscribe and replaced by the DISPOSED marker on a terminal event or on
         * dispose, so isDisposed then reports true.
         */
        public Disposable upstream;
        public final MaybeObserver<? super T> downstream;

        public MaybeObserverWrapper(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onError(Throwable error) {
            // Marking upstream DISPOSED before signalling makes isDisposed true once the error has
            // arrived.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            // validate accepts only the first handle; on a second call it disposes the new handle
            // and reports a double subscription instead of storing it.
            if (DisposableHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // The downstream gets this wrapper rather than the raw handle, so its dispose also
                // marks the wrapper disposed.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }
}
