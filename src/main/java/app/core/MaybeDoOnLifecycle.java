/*
 * Wraps a Maybe to run user callbacks at each lifecycle point: subscribe, success, error,
 * completion, after termination and disposal. DoOnLifecycleObserver sits between source and
 * downstream and runs the matching callback from its parent before forwarding each signal. Setting
 * upstream to DISPOSED is the shared marker that a terminal signal has already gone out. A
 * callback that throws turns the signal into an error, and failures after termination or during
 * disposal go to RxJavaPlugins.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class MaybeDoOnLifecycle<T> extends AbstractMaybe<T, T> {

    public final ThrowingConsumer2<? super T> onSuccess;
    public final ThrowingConsumer2<? super Throwable> onError;
    public final ThrowingConsumer2<? super Disposable> onSubscribe;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public final Action onDispose;

    public MaybeDoOnLifecycle(MaybeSource<T> source,
                               ThrowingConsumer2<? super Disposable> onSubscribe, ThrowingConsumer2<? super T> onSuccess,
                               ThrowingConsumer2<? super Throwable> onError,
                               Action onComplete,
                               Action onAfterTerminate,
                               Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<T>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public final MaybeDoOnLifecycle<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> actual, MaybeDoOnLifecycle<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable, so the onSubscribe callback runs for the first
            // subscription only.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    // The source is disposed first; EmptyDisposable.error then gives downstream
                    // both onSubscribe and onError, so it still receives a subscription before the
                    // error.
                    EmptyDisposable.error(ex, downstream);
                    return;
                }

                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            Disposable d = upstream;
            // A success after termination or disposal is dropped silently here, while onError in
            // the same state goes to RxJavaPlugins.
            if (d == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing onSuccess callback is handled like a source error: the onError
                // callback also runs, and downstream gets onError instead of the value.
                signalError(ex);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);

            // Runs after downstream has its terminal signal. Its failures go to RxJavaPlugins,
            // because downstream can take nothing more.
            runAfterTerminate();
        }

        @Override
        public void onError(Throwable ex) {

            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(ex);
                return;
            }
            signalError(ex);
        }

        /**
         * If the onError callback throws Y while handling X, downstream receives
         * CompositeException(X, Y). Upstream is marked DISPOSED before downstream is called, so
         * later source signals are no longer forwarded.
         */
        public final void signalError(Throwable ex) {
            try {
                parent.onError.accept(ex);
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                ex = new CompositeException(ex, exc);
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onError(ex);

            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            Disposable d = upstream;
            if (d == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                signalError(ex);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runAfterTerminate();
        }

        @Override
        public boolean isDisposed() {
            // After any terminal signal upstream is DISPOSED, so this reports true.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // The onDispose callback runs before upstream is disposed, and a failure in the
            // callback does not stop the disposal.
            try {
                parent.onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }

            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        /**
         * Shared by the success, error and completion paths but not by dispose(), so
         * onAfterTerminate does not run when the subscriber disposes.
         */
        public final void runAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
