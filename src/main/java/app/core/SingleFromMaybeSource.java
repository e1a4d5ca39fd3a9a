/*
 * Relays one Single source to a subscriber through MaybeToSingleObserver. That observer forwards
 * the first success or error and then clears its downstream reference, so the subscriber can be
 * collected even if this chain stays alive. Disposal likewise clears the downstream and cancels
 * the upstream.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Passes the source's signals on and drops the reference to the downstream observer
 * once it terminates or is disposed.
 */
public final class SingleFromMaybeSource<T> extends Single<T> {

    public final SingleSource<T> source;

    public SingleFromMaybeSource(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        MaybeToSingleObserver<T> parent = new MaybeToSingleObserver<T>();
        parent.downstream = observer;
        source.subscribe(parent);
    }

    public static final class MaybeToSingleObserver<T>
            implements SingleObserver<T>, Disposable {

        public SingleObserver<? super T> downstream;

        public Disposable upstream;

        public MaybeToSingleObserver() {
        }

        @Override
        public void dispose() {
            // Because downstream is cleared first, a late onSuccess or onError finds null and is
            // dropped.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Setting upstream to DISPOSED makes isDisposed() report true after termination. The
            // null check keeps a disposed or already-terminated observer from signalling again.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> d = downstream;
            if (d != null) {
                downstream = null;
                d.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> d = downstream;
            if (d != null) {
                downstream = null;
                d.onError(e);
            }
        }
    }
}
