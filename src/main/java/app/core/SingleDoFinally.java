package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Runs onFinally once, after downstream has received success or error.
 */
public final class SingleDoFinally<T> extends RxSingle<T> {

  public final ObservableSource4<T> source;

  public final CompleteAction onFinally;

  public SingleDoFinally(ObservableSource4<T> source, CompleteAction onFinally) {
    this.source = source;
    this.onFinally = onFinally;
  }

  @Override
  public final void subscribeActual(SingleObserver2<? super T> observer) {
    source.subscribe(new DoFinallyObserver<T>(observer, onFinally));
  }

  public static final class DoFinallyObserver<T> implements SingleObserver2<T>, Disposable2 {

    public final SingleObserver2<? super T> downstream;

    public final CompleteAction onFinally;

    public Disposable2 upstream;

    public DoFinallyObserver(SingleObserver2<? super T> actual, CompleteAction onFinally) {
      this.downstream = actual;
      this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      // Downstream is signalled first, so onFinally runs after its handling. A failure in
      // onFinally goes to RxJavaPlugins2, because downstream has already terminated.
      downstream.onSuccess(value);

      try {
        onFinally.run();
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        RxJavaPlugins2.onError(ex);
      }
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);

      try {
        onFinally.run();
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        RxJavaPlugins2.onError(ex);
      }
    }

    /**
     * Only disposes upstream; onFinally is not run on this path.
     */
    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
