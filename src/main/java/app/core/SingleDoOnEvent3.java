package app.core;

import io.reactivex.exceptions.CompositeException;

/**
 * Runs onEvent once before either success or error is passed downstream. The subscription itself
 * passes through untouched.
 */
public final class SingleDoOnEvent3<T> extends RxSingle<T> {
   public final ObservableSource4<T> source;
   public final CompleteAction onEvent;

   public SingleDoOnEvent3(ObservableSource4<T> source, CompleteAction onEvent) {
      this.source = source;
      this.onEvent = onEvent;
   }

   @Override
   public final void subscribeActual(SingleObserver2<? super T> observer) {
      SingleDoOnEvent3<T>.DoOnEventObserver wrapped = new DoOnEventObserver(observer);
      this.source.subscribe(wrapped);
   }

   public final class DoOnEventObserver implements SingleObserver2<T> {
      public final SingleObserver2<? super T> downstream;

      public DoOnEventObserver(SingleObserver2<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onError(Throwable error) {
         // The action still runs on the error path. If the action also throws, downstream receives
         // both errors in one CompositeException, with the original first.
         try {
            SingleDoOnEvent3.this.onEvent.run();
         } catch (Throwable actionError) {
            Exceptions2.throwIfFatal(actionError);
            error = new CompositeException(new Throwable[]{error, actionError});
         }

         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(Disposable2 disposable) {
         this.downstream.onSubscribe(disposable);
      }

      @Override
      public void onSuccess(T value) {
         SingleObserver2 observer = this.downstream;

         // If the action throws here, downstream gets onError with the action's error instead of
         // onSuccess, and the value is dropped.
         try {
            SingleDoOnEvent3.this.onEvent.run();
         } catch (Throwable actionError) {
            Exceptions2.throwIfFatal(actionError);
            observer.onError(actionError);
            return;
         }

         observer.onSuccess(value);
      }
   }
}
