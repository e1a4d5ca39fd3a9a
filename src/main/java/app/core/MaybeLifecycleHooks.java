/*
 * Maybe operator that runs user callbacks around each lifecycle event of an upstream Maybe:
 * subscription, success, error, completion, disposal and a final after-terminate step. Subscribing
 * wraps the downstream observer in DoOnLifecycleObserver, which calls the matching callback held
 * by the parent operator before forwarding the event. Setting upstream to DISPOSED marks the
 * observer as terminated, so later signals are dropped or sent to RxJavaPlugins.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Calls callbacks when Maybe events happen.
 *
 * @param <T> the value type
 */
public final class MaybeLifecycleHooks<T> extends AbstractMaybeWithUpstream<T, T> {

    public final Consumer<? super Disposable> onSubscribe;

    public final Consumer<? super T> onSuccess;

    public final Consumer<? super Throwable> onError;

    public final Action onComplete;

    public final Action onAfterTerminate;

    public final Action onDispose;

    public MaybeLifecycleHooks(MaybeSource<T> source, Consumer<? super Disposable> onSubscribe,
                               Consumer<? super T> onSuccess,
                               Consumer<? super Throwable> onError,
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
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final MaybeLifecycleHooks<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> downstream, MaybeLifecycleHooks<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            MaybeObserver<? super T> obs = downstream;
            // validate rejects a second subscription: if upstream is already set it disposes d and
            // reports the duplicate, so the callback runs at most once per observer.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    // A failing onSubscribe callback cancels the upstream, and
                    // EmptyDisposable.error then gives downstream an empty disposable followed by
                    // the error, so downstream never sees this observer.
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, obs);
                    return;
                }

                this.upstream = d;

                obs.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // If the success callback throws, the value is not forwarded; the exception goes
                // through handleError, so downstream gets onError instead.
                parent.onSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }

            // The observer is marked terminated before forwarding, so any signal arriving after
            // this point is ignored.
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);

            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            if (upstream == DisposableHelper.DISPOSED) {
                // Errors after termination cannot reach downstream, so they go to the global
                // RxJava error handler.
                RxJavaPlugins.onError(e);
                return;
            }
            handleError(e);
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runFinally();
        }

        /**
         * Shared error path that runs the onError callback; if that callback throws too,
         * downstream receives a CompositeException of the original error and the callback's error,
         * and then the after-terminate hook runs.
         */
        public final void handleError(Throwable e) {
            try {
                parent.onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);

            runFinally();
        }

        /**
         * Runs after the terminal event has reached downstream; a throwing onAfterTerminate cannot
         * change that outcome, so its error goes to RxJavaPlugins.
         */
        public final void runFinally() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        /**
         * onDispose runs before upstream is cancelled, and a failure in it does not stop the
         * cancellation.
         */
        @Override
        public void dispose() {
            try {
                parent.onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }

            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
