/*
 * Wraps a Single source so that the downstream observer receives the delegating observer in place
 * of the upstream Disposable. Success and error are passed through unchanged. dispose and
 * isDisposed forward to the stored upstream.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Relays the events of a wrapped source through an observer that hides
 * the upstream disposable from the downstream.
 *
 * @param <T> the result value type
 */
public final class SingleDelegate<T> extends Single<T>  {

    public final SingleSource<? extends T> source;

    public SingleDelegate(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DelegatingObserver<T> delegatingObserver = new DelegatingObserver<>(observer);
        source.subscribe(delegatingObserver);
    }

    public static final class DelegatingObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        /**
         * Set in onSubscribe; dispose and isDisposed assume it has been set.
         */
        public Disposable upstream;

        public DelegatingObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or a second Disposable and disposes the rejected one. Only
            // the first upstream is stored, and the downstream gets onSubscribe once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }
    }
}
