/*
 * Adapts four callbacks into an RxJava Observer that is also its own Disposable. It keeps the
 * upstream Disposable in the AtomicReference it extends. onSubscribe stores the upstream at most
 * once, then each event runs its callback only while the reference is not DISPOSED. A terminal
 * event swaps in DISPOSED before its callback runs, so later events are dropped. A throwing
 * onSubscribe or onNext callback disposes the upstream and becomes an onError. Errors that cannot
 * reach a callback go to RxJavaPlugins.onError.
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.observers.LambdaConsumerIntrospection;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, LambdaConsumerIntrospection {
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Consumer<? super Disposable> onSubscribeAction;
    public final Consumer<? super T> onNextAction;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce returns false if a Disposable is already set or the observer was already
        // disposed, and in that case onSubscribeAction is never called.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                d.dispose();
                // Disposing first stops the upstream before the failure is passed to onErrorAction
                // through the normal error path.
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            try {
                this.onNextAction.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().dispose();
                // By now the upstream reference has been disposed, but it is not yet DISPOSED
                // itself, so onError still reaches onErrorAction.
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marking DISPOSED before the callback makes any onNext, onComplete or second onError
            // raised during or after it be ignored, or routed to the plugin hook.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorAction.accept(t);
                return;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the callback's own failure are kept together, so
                // neither is lost.
                RxJavaPlugins.onError(new CompositeException(t, ex));
                return;
            }
        }
        // An error that arrives after termination or disposal is not dropped silently. It goes to
        // the global RxJavaPlugins handler.
        RxJavaPlugins.onError(t);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public boolean hasCustomOnError() {
        // Reports true unless onError was given Functions.ON_ERROR_MISSING.
        return this.onErrorAction != Functions.ON_ERROR_MISSING;
    }
}
