/*
 * Receives the end signal of a single-result source and runs one of three callbacks: one for a
 * value, one for an error and one for completion. The class is itself the AtomicReference holding
 * the upstream Disposable, so disposing it cancels the upstream. Exceptions thrown by a callback
 * are never rethrown; they go to the global RxJavaPlugins error handler.
 */
package app.core;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import io.reactivex.observers.LambdaConsumerIntrospection;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeCallbackObserver<T> extends AtomicReference<Disposable>
        implements ResultObserver2<T>, Disposable, LambdaConsumerIntrospection {

    public final Consumer<? super T> onSuccessAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;

    public MaybeCallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
        this.onSuccessAction = onSuccess;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; if one is already set, the new one is disposed
        // instead of replacing it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // The observer is marked disposed before the callback runs, so isDisposed reports true
        // inside it and dispose has nothing left to cancel.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessAction.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorAction.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the callback's own failure are reported together, so neither
            // is lost.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        // Returns false when the observer was built with the library's placeholder for a missing
        // error handler.
        return onErrorAction != Functions.ON_ERROR_MISSING;
    }
}
