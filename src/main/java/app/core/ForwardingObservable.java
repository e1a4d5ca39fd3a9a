/*
 * Maybe operator that passes subscription, errors and completion from a source straight to its
 * observer but turns a success into plain completion, dropping the value. subscribeActual wraps
 * each observer in a ForwardingObserver. That observer keeps the upstream Disposable and hands
 * itself downstream, so a dispose from downstream reaches the source.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ForwardingObservable<T> extends AbstractMaybeWithUpstream<T, T> {

    public ForwardingObservable(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new ForwardingObserver<>(observer));
    }

    public static final class ForwardingObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        /**
         * Null until onSubscribe, then the source's Disposable. It is replaced by DISPOSED after a
         * terminal signal or dispose, so isDisposed reports true from then on.
         */
        public Disposable upstream;

        public ForwardingObserver(MaybeObserver<? super T> resultObserver) {
            this.downstream = resultObserver;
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
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe: it disposes the new Disposable and reports
            // the error, so only the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this observer rather than the upstream, so its dispose also
                // updates the stored state.
                this.downstream.onSubscribe(this);
            }
        }

        // The value is dropped; downstream only learns that the source finished.
        @Override
        public void onSuccess(T t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }
}
