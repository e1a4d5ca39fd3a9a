/*
 * Defers building the real Single until subscription time: subscribeActual calls the stored
 * Callable anew for each subscriber, then subscribes that subscriber to the source it returned.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Calls a supplier to create a single source structure for each individual single observer.
 *
 * @param <T> the value type
 */
public final class SingleDefer<T> extends Single<T> {

  public final Callable<? extends SingleSource<? extends T>> singleSupplier;

  public SingleDefer(Callable<? extends SingleSource<? extends T>> singleSupplier) {
    this.singleSupplier = singleSupplier;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> s) {
    SingleSource<? extends T> next;
    try {
      // A null source from the supplier becomes an exception here, so it is reported on the same
      // path as a supplier that throws.
      next =
          ObjectHelper.requireNonNull(
              singleSupplier.call(), "The singleSupplier returned a null SingleSource");
    } catch (Throwable e) {
      // Fatal errors are rethrown instead of delivered; any other error goes to the observer
      // through EmptyDisposable.error, which hands it a disposable before onError as the Single
      // protocol requires.
      Exceptions.throwIfFatal(e);
      EmptyDisposable.error(e, s);
      return;
    }

    // On success the observer goes straight to the new source, which is then responsible for
    // calling its onSubscribe.
    next.subscribe(s);
  }
}
