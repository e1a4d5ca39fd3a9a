/*
 * Wraps an Action as a Maybe that never emits a value. Each subscription runs the action once,
 * then signals completion or the thrown error to the observer. As a Supplier, get runs the same
 * action directly and yields null.
 */
package app.core;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.exceptions.Exceptions;


import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;

public final class ActionMaybe<T> extends Maybe<T> implements Supplier<T> {
    public final Action action;

    public ActionMaybe(Action action) {
        this.action = action;
    }

    @Override
    public T get() throws Throwable {
        action.run();
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        // A disposal made from inside onSubscribe stops the action from running at all.
        if (!d.isDisposed()) {
            try {
                action.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the subscriber disposed while the action ran, the error can no longer go
                // downstream, so it goes to the global RxJava error handler instead of being
                // dropped.
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }

            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
