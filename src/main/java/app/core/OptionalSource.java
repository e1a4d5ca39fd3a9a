/*
 * Turns an Observable into a Single that succeeds with the last item emitted before completion.
 * With no items it succeeds with the default value, or fails with NoSuchElementException when the
 * default is null. Upstream errors are passed on unchanged.
 */
package app.core;



import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class OptionalSource<T> extends Single<T> {
  public final ObservableSource<T> source;
  public final T defaultValue;

  public OptionalSource(ObservableSource<T> source, T defaultValue) {
    this.source = source;
    this.defaultValue = defaultValue;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new OptionalSubscriber<>(observer, defaultValue));
  }

  public static final class OptionalSubscriber<T> implements Observer<T>, Disposable {
    public final SingleObserver<? super T> downstream;
    public final T defaultValue;

    public Disposable upstream;
    /**
     * Holds the latest item seen. Each onNext overwrites it, so items 1, 2 and 3 followed by
     * completion yield 3.
     */
    public T value;

    public OptionalSubscriber(SingleObserver<? super T> downstream, T defaultValue) {
      this.downstream = downstream;
      this.defaultValue = defaultValue;
    }

    @Override
    public void dispose() {
      upstream.dispose();
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
      // Marking upstream as disposed before signalling means isDisposed reports true once the
      // terminal event has been delivered.
      upstream = DisposableHelper.DISPOSED;
      T value = this.value;
      if (value != null) {
        this.value = null;
        downstream.onSuccess(value);
      } else {
        value = defaultValue;
        if (value != null) {
          downstream.onSuccess(value);
        } else {
          downstream.onError(new NoSuchElementException());
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      upstream = DisposableHelper.DISPOSED;
      value = null;
      downstream.onError(t);
    }

    @Override
    public void onNext(T value) {
      this.value = value;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first Disposable. A later one is disposed and reported as a
      // protocol error rather than replacing the first.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        downstream.onSubscribe(this);
      }
    }
  }
}
