package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Calls a supplier to create a single source structure for each individual single observer.
 *
 * @param <T> the value type
 */
public final class SingleDefer<T> extends RxSingle<T> {

  public final Callable<? extends ObservableSource4<? extends T>> singleSupplier;

  public SingleDefer(Callable<? extends ObservableSource4<? extends T>> singleSupplier) {
    this.singleSupplier = singleSupplier;
  }

  @Override
  public final void subscribeActual(SingleObserver2<? super T> s) {
    ObservableSource4<? extends T> next;
    try {
      next =
          ObjectHelper.requireNonNull(
              singleSupplier.call(), "The singleSupplier returned a null SingleSource");
    } catch (Throwable e) {
      // Fatal errors are rethrown. Any other failure, including a null source from the supplier,
      // reaches the observer through onSubscribe and then onError.
      Exceptions2.throwIfFatal(e);
      EmptyDisposable.error(e, s);
      return;
    }

    // The supplier runs once per subscriber, so each subscriber gets its own source.
    next.subscribe(s);
  }
}
