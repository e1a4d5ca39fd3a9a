/*
 * Wraps a downstream observer so that exceptions thrown by its callbacks do not reach the caller.
 * Fatal errors are rethrown by Exceptions.throwIfFatal, and all others go to
 * RxJavaPlugins.onError. The done flag is set only when downstream.onSubscribe throws. After that,
 * success and complete signals are dropped, and errors go straight to the global handler.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class SafeSingleObserver<T>
  implements ResultObserver<T>
{
  /**
   * Stays false unless onSubscribe fails, so a normal subscription passes every signal through.
   */
  public boolean done;
  public final ResultObserver<? super T> downstream;
  
  public SafeSingleObserver(ResultObserver<? super T> paramSingleObserver)
  {
    downstream = paramSingleObserver;
  }
  
  @Override
  public void onComplete()
  {
    if (done) {
      return;
    }
    try
    {
      downstream.onComplete();
      return;
    }
    catch (Throwable localThrowable)
    {
      Exceptions.throwIfFatal(localThrowable);
      RxJavaPlugins.onError(localThrowable);
    }
  }
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    // With done set, the downstream has already failed, so the error goes to the global handler
    // instead.
    if (done) {
      RxJavaPlugins.onError(paramThrowable);
      return;
    }
    try
    {
      downstream.onError(paramThrowable);
      return;
    }
    catch (Throwable localThrowable)
    {
      Exceptions.throwIfFatal(localThrowable);
      // Both failures are reported together: first the incoming error, then the one thrown by the
      // downstream handler.
      RxJavaPlugins.onError(new CompositeException(new Throwable[] { paramThrowable, localThrowable }));
    }
  }
  
  @Override
  public void onSubscribe(Disposable paramDisposable)
  {
    try
    {
      downstream.onSubscribe(paramDisposable);
      return;
    }
    catch (Throwable localThrowable)
    {
      Exceptions.throwIfFatal(localThrowable);
      // Marks the observer done and disposes the upstream, so later signals are suppressed and the
      // source can stop.
      done = true;
      paramDisposable.dispose();
      RxJavaPlugins.onError(localThrowable);
    }
  }
  
  @Override
  public void onSuccess(T paramT)
  {
    if (done) {
      return;
    }
    try
    {
      downstream.onSuccess(paramT);
      return;
    }
    catch (Throwable localThrowable)
    {
      Exceptions.throwIfFatal(localThrowable);
      RxJavaPlugins.onError(localThrowable);
    }
  }
}
