package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Calls onEvent once with the terminal outcome before passing that outcome downstream. It receives
 * (value, null) on success, (null, error) on error and (null, null) on completion.
 */
public final class SingleDoOnEvent<T> extends AbstractMaybe<T, T> {
  public final EventConsumer<? super T, ? super Throwable> onEvent;

  public SingleDoOnEvent(ValueSource3<T> source,
      EventConsumer<? super T, ? super Throwable> onEvent) {
    super(source);
    this.onEvent = onEvent;
  }

  @Override
  public final void subscribeActual(ResultObserver2<? super T> observer) {
    source.subscribe(new DoOnEventObserver<T>(
        observer, onEvent));
  }

  public static final class DoOnEventObserver<T> implements ResultObserver2<T>, Disposable2 {

    public final ResultObserver2<? super T> downstream;

    public final EventConsumer<? super T, ? super Throwable> onEvent;

    public Disposable2 upstream;

    public DoOnEventObserver(ResultObserver2<? super T> actual,
        EventConsumer<? super T, ? super Throwable> onEvent) {
      this.downstream = actual;
      this.onEvent = onEvent;
    }

    @Override
    public void dispose() {
      upstream.dispose();
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
      // A second onSubscribe is rejected by validate, and the first upstream is kept.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      ResultObserver2<? super T> observer = downstream;
      // Set to DISPOSED before the callback runs, so a later dispose() acts on the marker rather
      // than on the finished upstream.
      upstream = DisposableHelper.DISPOSED;

      try {
        onEvent.accept(value, null);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        // A throwing callback turns success into an error, and the value is never delivered.
        observer.onError(ex);

        return;
      }

      observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
      upstream = DisposableHelper.DISPOSED;

      try {
        onEvent.accept(null, e);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        // The original error and the callback's failure reach downstream together in one
        // CompositeException.
        e = new io.reactivex.exceptions.CompositeException(e, ex);
      }

      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      ResultObserver2<? super T> observer = downstream;
      upstream = DisposableHelper.DISPOSED;

      try {
        onEvent.accept(null, null);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        observer.onError(ex);

        return;
      }

      observer.onComplete();
    }
  }
}
