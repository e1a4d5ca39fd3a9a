/*
 * A Completable that asks the supplier for a Throwable on each subscription and signals it to the
 * observer as an error, so it never completes normally.
 */
package app.core;

import io.reactivex.Completable;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorObservable extends Completable {
  public final Callable<? extends Throwable> errorSupplier;

  public ErrorObservable(Callable<? extends Throwable> callable) {
    this.errorSupplier = callable;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    Throwable th;
    try {
      // A null from the supplier becomes a NullPointerException, which the catch below delivers
      // instead.
      th = ObjectHelper.requireNonNull(this.errorSupplier.call(), "The error returned is null");
    } catch (Throwable th2) {
      th = th2;
      // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
      Exceptions.throwIfFatal(th);
    }
    // Calls onSubscribe with an already-disposed disposable, then onError with th.
    EmptyDisposable.error(th, observer);
  }
}
