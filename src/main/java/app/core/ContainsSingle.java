/*
 * Turns a Maybe into a Single that reports whether the Maybe's item equals a given value.
 * ContainsObserver subscribes upstream, passes itself downstream as the disposable, and maps
 * success to an equality check, empty completion to false and errors straight through. After any
 * terminal signal it drops its upstream reference by storing the DISPOSED marker.
 */
package app.core;





import io.reactivex.rxjava3.internal.fuseable.HasUpstreamMaybeSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

public final class ContainsSingle<T> extends Single<Boolean> implements HasUpstreamMaybeSource<T> {
    public final MaybeSource<T> upstream;
    public final Object value;

    public ContainsSingle(MaybeSource<T> completableSource, Object obj) {
        this.upstream = completableSource;
        this.value = obj;
    }

    @Override
    public MaybeSource<T> source() {
        return this.upstream;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super Boolean> singleObserver) {
        // Each subscriber gets its own observer, so several subscriptions share no
        // per-subscription state.
        this.upstream.subscribe(new ContainsObserver(singleObserver, this.value));
    }

    public static final class ContainsObserver implements MaybeObserver<Object>, Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final Object expected;
        public Disposable upstream;

        public ContainsObserver(SingleObserver<? super Boolean> singleObserver, Object obj) {
            this.downstream = singleObserver;
            this.expected = obj;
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
            // An empty Maybe means nothing matched, so the Single succeeds with false instead of
            // completing.
            this.downstream.onSuccess(Boolean.FALSE);
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe: if a disposable is already set, the new one
            // is disposed and a protocol error is reported, and downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object obj) {
            this.upstream = DisposableHelper.DISPOSED;
            // Objects.equals also handles a null expected value; for example item 5 with expected
            // 5 gives true, while item 5 with expected null gives false.
            this.downstream.onSuccess(Boolean.valueOf(Objects.equals(obj, this.expected)));
        }
    }
}
