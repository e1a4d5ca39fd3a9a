/*
 * Turns a plain ObservableSource into an Observable. Each subscriber goes straight to the source,
 * with no operator in between.
 */
package app.core;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
public final class SourceObservable2<T> extends Observable<T> {
   public final ObservableSource<T> source;

   public SourceObservable2(ObservableSource<T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(observer);
   }
}
