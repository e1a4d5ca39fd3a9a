/*
 * A Single operator that runs a callback when the upstream subscription arrives and an action when
 * the downstream disposes. subscribeActual wraps each downstream observer in
 * DoOnLifecycleObserver. The wrapper passes itself downstream as the Disposable, forwards one
 * terminal signal, and stores DISPOSED in upstream once it terminates or is disposed.
 */
package app.core;


import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleObservable<T> extends Single<T> {
    public final Single<T> source;
    public final ThrowingConsumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public DoOnLifecycleObservable(Single<T> source, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
        super();
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> s) {
        this.source.subscribe(new DoOnLifecycleObservable.DoOnLifecycleObserver(s, this.onSubscribe, this.onDispose));
    }

    public static final class DoOnLifecycleObserver<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final ThrowingConsumer<? super Disposable> onSubscribe;
        public final Action onDispose;
        public Disposable upstream;

        public DoOnLifecycleObserver(SingleObserver<? super T> actual, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
            super();
            this.downstream = actual;
            this.onSubscribe = onSubscribe;
            this.onDispose = onDispose;
        }

        @Override
        public void onSubscribe(Disposable s) {
            SingleObserver<? super T> actual = this.downstream;

            try {
                // The callback runs before anything reaches downstream. If it throws, fatal errors
                // are rethrown, the upstream is disposed, and downstream gets an empty disposable
                // followed by the error.
                this.onSubscribe.accept(s);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, actual);
                return;
            }

            // validate accepts only the first subscription; a second one is disposed and reported
            // instead of replacing upstream.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                actual.onSubscribe(this);
            }

        }

        @Override
        public void onSuccess(T t) {
            Disposable current = this.upstream;
            // Only the first terminal signal is delivered. Later signals, or any after dispose,
            // are dropped for success and sent to RxJavaPlugins.onError for errors.
            if (current != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess(t);
            }

        }

        @Override
        public void onError(Throwable e) {
            Disposable current = this.upstream;
            if (current != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }

        }

        @Override
        public void dispose() {
            try {
                // An exception from onDispose goes to RxJavaPlugins instead of propagating, so the
                // upstream is still disposed afterwards.
                this.onDispose.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Reads upstream, so it also reports disposed after termination.
            return this.upstream.isDisposed();
        }
    }
}
