/*
 * Turns a Maybe into a Maybe<Boolean> that reports whether the source finished without an item.
 * subscribeActual wraps the downstream observer in an IsEmptyObserver and subscribes that to the
 * source. The observer maps a success to false and a plain completion to true, and passes errors
 * straight through. It also serves as the downstream's Disposable by delegating dispose and
 * isDisposed to the upstream Disposable it stores in onSubscribe.
 */
package app.core;



import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class IsEmptyOperator<T> extends AbstractMaybeWithUpstream<T, Boolean> {
    public IsEmptyOperator(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Boolean> t) {
        source.subscribe(new IsEmptyObserver<T>(t));
    }

    public static final class IsEmptyObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super Boolean> downstream;
        public Disposable upstream;

        public IsEmptyObserver(MaybeObserver<? super Boolean> downstream) {
            this.downstream = downstream;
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
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription (disposing the new Disposable) when upstream
            // is already set, so the downstream is told of the subscription once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The item itself is dropped; only the fact that one arrived matters, so any value
            // yields false.
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completing without an item is the only path that yields true.
            downstream.onSuccess(true);
        }
    }
}
