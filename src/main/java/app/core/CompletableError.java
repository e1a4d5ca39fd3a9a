/*
 * Completable that fails every subscriber at once with the stored error, through
 * EmptyDisposable.error, which hands the observer an empty disposable and then signals the error.
 */
package app.core;

import io.reactivex.Completable;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableError extends Completable {

    public final Throwable error;

    public CompletableError(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(this.error, observer);
    }
}
