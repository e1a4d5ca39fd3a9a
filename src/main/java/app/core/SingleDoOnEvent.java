/*
 * Wraps a Maybe and calls a BiConsumer on each terminal event before passing the event on. The
 * consumer gets (value, null) on success, (null, error) on error and (null, null) on completion.
 * If the consumer throws on success or completion, downstream gets that failure instead of the
 * original signal; on error, both exceptions are combined. Each terminal path first sets upstream
 * to DISPOSED, so isDisposed reports true from then on.
 */
package app.core;






import io.reactivex.functions.BiConsumer;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnEvent<T> extends AbstractMaybe<T, T> {
  public final BiConsumer<? super T, ? super Throwable> onEvent;

  public SingleDoOnEvent(MaybeSource<T> source,
      BiConsumer<? super T, ? super Throwable> onEvent) {
    super(source);
    this.onEvent = onEvent;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> observer) {
    source.subscribe(new DoOnEventObserver<T>(
        observer, onEvent));
  }

  public static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {

    public final MaybeObserver<? super T> downstream;

    public final BiConsumer<? super T, ? super Throwable> onEvent;

    public Disposable upstream;

    public DoOnEventObserver(MaybeObserver<? super T> actual,
        BiConsumer<? super T, ? super Throwable> onEvent) {
      this.downstream = actual;
      this.onEvent = onEvent;
    }

    @Override
    public void dispose() {
      upstream.dispose();
      // After this, isDisposed answers from the DISPOSED marker, not from the old upstream.
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      MaybeObserver<? super T> observer = downstream;
      // Marked disposed before the callback, so the consumer and any later isDisposed call already
      // see the sequence as ended.
      upstream = DisposableHelper.DISPOSED;

      try {
        onEvent.accept(value, null);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        // The value is dropped, and downstream sees only the consumer's error.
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
        Exceptions.throwIfFatal(ex);
        // Keeping both exceptions means neither the upstream error nor the consumer's failure is
        // lost.
        e = new io.reactivex.exceptions.CompositeException(e, ex);
      }

      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      MaybeObserver<? super T> observer = downstream;
      upstream = DisposableHelper.DISPOSED;

      try {
        onEvent.accept(null, null);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        observer.onError(ex);

        return;
      }

      observer.onComplete();
    }
  }
}
