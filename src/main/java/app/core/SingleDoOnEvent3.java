/*
 * Wraps a Single source so that one Action runs just before the result reaches the subscriber, on
 * success and on error, but not on disposal. A failing action turns a success into an error and is
 * joined to an existing error.
 */
package app.core;





import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnEvent3<T> extends Single<T> {
   public final SingleSource<T> source;
   public final Action onEvent;

   public SingleDoOnEvent3(SingleSource<T> source, Action onEvent) {
      this.source = source;
      this.onEvent = onEvent;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      // A new observer is made per subscription, so the action runs once per subscriber.
      SingleDoOnEvent3<T>.DoOnEventObserver wrapped = new DoOnEventObserver(observer);
      this.source.subscribe(wrapped);
   }

   public final class DoOnEventObserver implements SingleObserver<T> {
      public final SingleObserver<? super T> downstream;

      public DoOnEventObserver(SingleObserver<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onError(Throwable error) {
         try {
            SingleDoOnEvent3.this.onEvent.run();
         } catch (Throwable actionError) {
            // throwIfFatal rethrows fatal errors; any other action failure is combined with the
            // source error, original first.
            Exceptions.throwIfFatal(actionError);
            error = new CompositeException(new Throwable[]{error, actionError});
         }

         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // The Disposable passes through unchanged, so disposing downstream reaches the source
         // directly and no callback here runs.
         this.downstream.onSubscribe(disposable);
      }

      @Override
      public void onSuccess(T value) {
         SingleObserver observer = this.downstream;

         try {
            SingleDoOnEvent3.this.onEvent.run();
         } catch (Throwable actionError) {
            // If the action throws, the value is dropped and only the action's error reaches the
            // subscriber.
            Exceptions.throwIfFatal(actionError);
            observer.onError(actionError);
            return;
         }

         observer.onSuccess(value);
      }
   }
}
