package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class ObservableDoFinally<T> extends FlowableBase<T> {
   public final CompletableSource<T> source;
   public final Action onFinally;

   public ObservableDoFinally(CompletableSource<T> source, Action onFinally) {
      this.source = source;
      this.onFinally = onFinally;
   }

   @Override
   public final void subscribeActual(ResultObserver<? super T> observer) {
      // Every upstream signal goes through this wrapper, so the action runs before any terminal
      // signal reaches downstream.
      FinallyObserver fo = new FinallyObserver(observer);
      this.source.subscribe(fo);
   }

   public final class FinallyObserver implements ResultObserver<T> {
      public final ResultObserver<? super T> downstream;

      public FinallyObserver(ResultObserver<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onComplete() {
         ResultObserver<? super T> downstream = this.downstream;

         try {
            // If the action throws, completion becomes an error and onComplete is not delivered.
            ObservableDoFinally.this.onFinally.run();
         } catch (Throwable ex) {
            // throwIfFatal rethrows fatal errors instead of delivering them downstream.
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
         }

         downstream.onComplete();
      }

      @Override
      public void onError(Throwable ex) {
         try {
            ObservableDoFinally.this.onFinally.run();
         } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // Both the upstream error and the action's failure reach downstream together.
            ex = new CompositeException(ex, t);
         }

         this.downstream.onError(ex);
      }

      @Override
      public void onSubscribe(Disposable d) {
         // Disposal is passed straight through, so the action runs only on terminal signals, not
         // on dispose.
         this.downstream.onSubscribe(d);
      }

      @Override
      public void onSuccess(T value) {
         ResultObserver downstream = this.downstream;

         try {
            ObservableDoFinally.this.onFinally.run();
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
         }

         downstream.onSuccess(value);
      }
   }
}
