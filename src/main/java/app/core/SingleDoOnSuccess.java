/*
 * Runs a side-effecting consumer on a Single's success value before the downstream sees it. Each
 * subscription wraps the downstream observer in DoOnSuccessObserver and subscribes that wrapper to
 * the source. onSubscribe and onError pass straight through.
 */
package app.core;



import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import io.reactivex.SingleSource;
public final class SingleDoOnSuccess<T> extends Single<T> {
  public final SingleSource<T> source;
  public final ThrowingConsumer2<? super T> onSuccessConsumer;

  public SingleDoOnSuccess(SingleSource<T> source, ThrowingConsumer2<? super T> onSuccessConsumer) {
    this.source = source;
    this.onSuccessConsumer = onSuccessConsumer;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new DoOnSuccessObserver(observer));
  }

  public final class DoOnSuccessObserver implements SingleObserver<T> {
    public final SingleObserver<? super T> downstream;

    public DoOnSuccessObserver(SingleObserver<? super T> observer) {
      downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // The upstream disposable goes to the downstream unchanged, so disposing downstream cancels
      // the source directly.
      downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
      SingleObserver<? super T> observer = downstream;
      try {
        // The consumer runs before the downstream receives the value. If it throws, onError
        // replaces onSuccess and the value is never delivered.
        onSuccessConsumer.accept(t);
      } catch (Throwable th) {
        // Fatal errors are rethrown here instead of being passed to onError.
        Exceptions.throwIfFatal(th);
        observer.onError(th);
        return;
      }
      observer.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
      downstream.onError(th);
    }
  }
}
