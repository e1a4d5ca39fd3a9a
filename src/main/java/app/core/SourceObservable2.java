package app.core;

/**
 * Adapts an ObservableSource by handing each observer straight to it, without wrapping.
 */
public final class SourceObservable2<T> extends Observable2<T> {
   public final ObservableSource<T> source;

   public SourceObservable2(ObservableSource<T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(observer);
   }
}
