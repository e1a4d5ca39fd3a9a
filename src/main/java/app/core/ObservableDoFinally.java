/*
 * A Maybe that runs a cleanup Action once the source terminates, before passing the terminal
 * signal on. For success and completion, a failing action replaces the signal with onError; for an
 * error, the action's failure is combined with the original into a CompositeException. Fatal
 * throwables are rethrown instead of delivered.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class ObservableDoFinally<T> extends Maybe<T> {
   public final MaybeSource<T> source;
   public final Action onFinally;

   public ObservableDoFinally(MaybeSource<T> source, Action onFinally) {
      this.source = source;
      this.onFinally = onFinally;
   }

   @Override
   public final void subscribeActual(MaybeObserver<? super T> observer) {
      FinallyObserver fo = new FinallyObserver(observer);
      this.source.subscribe(fo);
   }

   public final class FinallyObserver implements MaybeObserver<T> {
      public final MaybeObserver<? super T> downstream;

      public FinallyObserver(MaybeObserver<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onComplete() {
         MaybeObserver<? super T> downstream = this.downstream;

         try {
            // The action runs before downstream hears of completion, so downstream code sees the
            // cleanup already done.
            ObservableDoFinally.this.onFinally.run();
         } catch (Throwable ex) {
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
            // Downstream then receives both failures, the source's first, in one
            // CompositeException.
            ex = new CompositeException(ex, t);
         }

         this.downstream.onError(ex);
      }

      @Override
      public void onSubscribe(Disposable d) {
         // The source's Disposable is forwarded unchanged, so disposing downstream does not run
         // the action.
         this.downstream.onSubscribe(d);
      }

      @Override
      public void onSuccess(T value) {
         MaybeObserver downstream = this.downstream;

         try {
            ObservableDoFinally.this.onFinally.run();
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The value is dropped; downstream sees only the action's error, never onSuccess.
            downstream.onError(ex);
            return;
         }

         downstream.onSuccess(value);
      }
   }
}
