/*
 * Observable that blocks the subscribing thread on a Future and emits its single result, waiting
 * with a time limit when a TimeUnit is set and without limit otherwise. Subscription first hands
 * the observer a DeferredScalarDisposable, then reads the future, then either completes the
 * disposable with the value or reports the error.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {
  
  public FutureObservable(
      Future<? extends T> future,
      long timeout,
      TimeUnit timeUnit) {

    super();
    this.future = future;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer)
  {
    DeferredScalarDisposable<T> scalarEmitter = new DeferredScalarDisposable<>(observer);
    observer.onSubscribe(scalarEmitter);
    // If the observer disposes during onSubscribe, the blocking wait is skipped entirely.
    if (!(scalarEmitter.isDisposed()))
    {
      T value;
      try
      {
        // A null timeUnit selects the untimed get, and the timeout value is then ignored.
        if ((this.timeUnit != null))
        {
          Future<? extends T> future = this.future;
          long timeout = this.timeout;
          TimeUnit timeunit = this.timeUnit;
          value = ObjectHelper.requireNonNull(future.get(timeout, timeunit), "Future returned null");
        }
        else
        {
          Future<? extends T> future = this.future;
          value = ObjectHelper.requireNonNull(future.get(), "Future returned null");
        }
      }
      catch (Throwable error)
      {
        // Fatal throwables are rethrown rather than delivered, while a timeout, interruption,
        // failed computation or null result goes to onError unless already disposed.
        Exceptions.throwIfFatal(error);
        if (!(scalarEmitter.isDisposed()))
        {
          observer.onError(error);
        }
        return;
      }
      scalarEmitter.complete(value);
    }
  }

  public final Future<? extends T> future;
  public final long timeout;
  public final TimeUnit timeUnit;
}
