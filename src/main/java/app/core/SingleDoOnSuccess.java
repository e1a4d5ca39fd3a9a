package app.core;

public final class SingleDoOnSuccess<T> extends Single2<T> {
  public final SingleSource2<T> source;
  public final ThrowingConsumer2<? super T> onSuccessConsumer;

  public SingleDoOnSuccess(SingleSource2<T> source, ThrowingConsumer2<? super T> onSuccessConsumer) {
    this.source = source;
    this.onSuccessConsumer = onSuccessConsumer;
  }

  @Override
  public final void subscribeActual(SingleObserver2<? super T> observer) {
    source.subscribe(new DoOnSuccessObserver(observer));
  }

  /**
   * Passes everything through unchanged, except that the consumer runs on success.
   */
  public final class DoOnSuccessObserver implements SingleObserver2<T> {
    public final SingleObserver2<? super T> downstream;

    public DoOnSuccessObserver(SingleObserver2<? super T> observer) {
      downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
      downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
      SingleObserver2<? super T> observer = downstream;
      try {
        onSuccessConsumer.accept(t);
      } catch (Throwable th) {
        Exceptions2.throwIfFatal(th);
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
