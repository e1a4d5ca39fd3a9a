/*
 * Single operator that subscribes to its source on a given Scheduler, so subscription work runs on
 * that scheduler while results pass straight to the downstream observer.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable3<T> extends Single<T> {
   final Scheduler scheduler;
   final SingleSource<? extends T> source;

   public SubscribeOnObservable3(SingleSource<? extends T> source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   protected void subscribeActual(SingleObserver<? super T> observer) {
      // onSubscribe comes first so the downstream can dispose before any work is scheduled. The
      // scheduled task then goes into task, where dispose() cancels it if it has not yet run.
      SubscribeOnObservable3.SubscribeOnObserver<T> parent = new SubscribeOnObservable3.SubscribeOnObserver<>(observer, this.source);
      observer.onSubscribe(parent);
      parent.task.replace(this.scheduler.scheduleDirect(parent));
   }

   /**
    * Acts at once as the Disposable given downstream, the observer of the source and the scheduled
    * Runnable. The AtomicReference holds the source's Disposable.
    */
   static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
      final SingleObserver<? super T> downstream;
      final SequentialDisposable task;
      final SingleSource<? extends T> source;

      SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
         this.downstream = downstream;
         this.source = source;
         this.task = new SequentialDisposable();
      }

      @Override
      public void dispose() {
         // Cancels both the source subscription and the pending scheduled task, so disposal works
         // before and after run().
         DisposableHelper.dispose(this);
         this.task.dispose();
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // setOnce keeps only the first upstream Disposable. After dispose() the reference is
         // already marked disposed, so a late arrival is disposed immediately.
         DisposableHelper.setOnce(this, disposable);
      }

      @Override
      public void onSuccess(T value) {
         this.downstream.onSuccess(value);
      }

      @Override
      public void run() {
         this.source.subscribe(this);
      }
   }
}
