/*
 * Flowable that runs a Runnable once per subscription and then completes without emitting any
 * item. The Supplier side runs the same action and yields null, so code that reads it as a one-off
 * value gets the action's effect and no value.
 */
package app.core;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FromRunnableSource<T> extends io.reactivex.rxjava3.core.Flowable<T> implements Supplier<T> {
    public final Runnable action;

    public FromRunnableSource(Runnable action) {
        this.action = action;
    }

    @Override
    public T get() throws Throwable {
        this.action.run();
        return null;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        io.reactivex.rxjava3.internal.fuseable.CancellableQueueFuseable<T> disposable = new io.reactivex.rxjava3.internal.fuseable.CancellableQueueFuseable<>();
        // The subscriber gets its cancellation handle before the action runs, so cancelling inside
        // onSubscribe skips the action entirely.
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.action.run();
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered to the subscriber.
            Exceptions.throwIfFatal(e);
            if (disposable.isDisposed()) {
                // A cancelled subscriber must not receive onError, so the error goes to the global
                // RxJava error handler.
                RxJavaPlugins.onError(e);
                return;
            } else {
                observer.onError(e);
                return;
            }
        }
        // Cancellation during the action suppresses onComplete.
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
