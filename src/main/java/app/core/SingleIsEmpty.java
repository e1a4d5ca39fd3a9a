/*
 * Maybe operator that reports whether the source Maybe was empty. Completion becomes
 * success(true), a value becomes success(false), and errors pass through unchanged. The observer
 * acts as its own Disposable, forwarding dispose and isDisposed to the upstream it received in
 * onSubscribe.
 */
package app.core;




import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleIsEmpty<T> extends AbstractMaybe<T, Boolean> {

    public static final class IsEmptyObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super Boolean> downstream;
        public Disposable upstream;

        public IsEmptyObserver(MaybeObserver<? super Boolean> resultObserver2) {
            this.downstream = resultObserver2;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            // validate refuses a second subscription, keeping the first upstream.
            if (DisposableHelper.validate(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSuccess(T t) {
            // The value itself is discarded; only the fact that one arrived matters.
            this.downstream.onSuccess(false);
        }

        @Override
        public void onComplete() {
            this.downstream.onSuccess(true);
        }
    }

    public SingleIsEmpty(MaybeSource<T> valueSource3) {
        super(valueSource3);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Boolean> resultObserver2) {
        this.source.subscribe(new IsEmptyObserver(resultObserver2));
    }
}
