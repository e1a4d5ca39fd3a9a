/*
 * Completable observer that runs an action on completion or passes the error to a consumer,
 * keeping its upstream Disposable in the AtomicReference it extends. The one-argument constructor
 * makes the observer its own error consumer, and accept then reports the error to RxJavaPlugins
 * wrapped in OnErrorNotImplementedException. An exception from either callback is rethrown if
 * fatal, otherwise sent to RxJavaPlugins.onError, and the reference is then marked DISPOSED.
 */
package app.core;

import io.reactivex.functions.Consumer;

import io.reactivex.observers.LambdaConsumerIntrospection;

import io.reactivex.CompletableObserver;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer<Throwable>, LambdaConsumerIntrospection {
    public final Consumer<? super Throwable> errorConsumer;
    public final Action action;

    public ErrorCallbackObserver(Action completeAction) {
        this.errorConsumer = this;
        this.action = completeAction;
    }

    public ErrorCallbackObserver(Consumer<? super Throwable> errorConsumer, Action completeAction) {
        this.errorConsumer = errorConsumer;
        this.action = completeAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        // True only when a separate consumer was supplied; the self-consumer constructor makes
        // this false.
        return this.errorConsumer != this;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            this.action.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
        // Marks the observer disposed after the action without disposing upstream, which has
        // already terminated; isDisposed then returns true.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        try {
            this.errorConsumer.accept(error);
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            RxJavaPlugins.onError(callbackError);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; a second one is disposed and reported instead
        // of replacing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
