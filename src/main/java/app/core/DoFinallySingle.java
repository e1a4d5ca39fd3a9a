/*
 * Runs a given Action after the downstream observer has received either the success value or the
 * error of a wrapped Single. Each subscription puts a new DoFinallyObserver between the source and
 * the caller's observer. That observer passes itself downstream as the Disposable, so disposal
 * reaches the source, and it runs the action only after forwarding a terminal signal.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DoFinallySingle<T> extends Single<T> {
    public final Action onFinally;
    public final SingleSource<T> source;

    public DoFinallySingle(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override // app.core.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoFinallyObserver<>(observer, this.onFinally));
    }

    public static final class DoFinallyObserver<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final Action onFinally;
        /**
         * Set by onSubscribe. dispose and isDisposed read it, so they need the source to have
         * called onSubscribe first.
         */
        public Disposable upstream;

        public DoFinallyObserver(SingleObserver<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // app.core.SingleObserver
        public void onSubscribe(Disposable d) {
            // validate refuses a null Disposable and a second onSubscribe. In the second case it
            // disposes the newer Disposable and reports the protocol error to RxJavaPlugins, so
            // upstream keeps the first.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.core.SingleObserver
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
            try {
                this.onFinally.run();
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal JVM errors. Any other failure of the action goes to
                // the global handler, because the observer has already terminated and may not be
                // signalled again.
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override // app.core.SingleObserver
        public void onError(Throwable e) {
            this.downstream.onError(e);
            try {
                this.onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
