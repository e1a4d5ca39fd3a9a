/*
 * Completable that mirrors source but terminates as soon as either source or other terminates;
 * whichever terminal event comes first reaches the downstream observer. TakeUntilMainObserver
 * observes source and also serves as the downstream's Disposable, and its nested
 * TakeUntilOtherObserver observes other. Both share the parent's done flag, so a single terminal
 * event is delivered and the losing side is disposed. Errors arriving after that go to
 * RxJavaPlugins.
 */
package app.core;



import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable2 extends Completable {

   public final Completable source;
   public final Subscribable other;

   public TakeUntilObservable2(Completable source, Subscribable other) {
      this.source = source;
      this.other = other;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      TakeUntilMainObserver parent = new TakeUntilMainObserver(observer);
      // Downstream receives its Disposable before either subscription. Other is subscribed first:
      // if it terminates synchronously, the main observer is already disposed, and setOnce then
      // disposes source as soon as it subscribes.
      observer.onSubscribe(parent);
      other.subscribe(parent.otherObserver);
      source.subscribe(parent);
   }

   public static final class TakeUntilMainObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

      public final CompletableObserver downstream;

      public final TakeUntilOtherObserver otherObserver;

      /**
       * Set by whichever of completion, error or dispose happens first; isDisposed reads it as
       * well.
       */
      public final AtomicBoolean done;

      public TakeUntilMainObserver(CompletableObserver downstream) {
         this.downstream = downstream;
         this.otherObserver = new TakeUntilOtherObserver(this);
         this.done = new AtomicBoolean();
      }

      @Override
      public void dispose() {
         // Disposes both upstream subscriptions at most once.
         if (done.compareAndSet(false, true)) {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(otherObserver);
         }
      }

      @Override
      public boolean isDisposed() {
         return done.get();
      }

      @Override
      public void onComplete() {
         if (done.compareAndSet(false, true)) {
            // Source has already terminated, so only other still needs disposing.
            DisposableHelper.dispose(otherObserver);
            downstream.onComplete();
         }
      }

      @Override
      public void onError(Throwable e) {
         if (done.compareAndSet(false, true)) {
            DisposableHelper.dispose(otherObserver);
            downstream.onError(e);
         } else {
            // An error after termination cannot go downstream, so it is routed to
            // RxJavaPlugins.onError instead.
            RxJavaPlugins.onError(e);
         }
      }

      @Override
      public void onSubscribe(Disposable d) {
         DisposableHelper.setOnce(this, d);
      }

      public static final class TakeUntilOtherObserver extends AtomicReference<Disposable> implements CompletableObserver {

         public final TakeUntilMainObserver parent;

         public TakeUntilOtherObserver(TakeUntilMainObserver parent) {
            this.parent = parent;
         }

         @Override
         public void onComplete() {
            TakeUntilMainObserver p = parent;
            if (p.done.compareAndSet(false, true)) {
               // Other terminated first: the source subscription held by the parent is disposed
               // before completion is forwarded.
               DisposableHelper.dispose(p);
               p.downstream.onComplete();
            }
         }

         @Override
         public void onError(Throwable e) {
            TakeUntilMainObserver p = parent;
            if (p.done.compareAndSet(false, true)) {
               DisposableHelper.dispose(p);
               p.downstream.onError(e);
            } else {
               // Same late-error routing as the main observer.
               RxJavaPlugins.onError(e);
            }
         }

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
         }
      }
   }
}
