/*
 * Observer that turns each terminal signal it receives into a success carrying a Notification: a
 * value becomes an onNext notification, completion an onComplete one, and an error an onError one.
 * Downstream therefore sees onSuccess and never onError. Disposal calls pass straight to the
 * upstream handle.
 */
package app.core;


import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class MaterializeObserver<T> implements SingleObserver<T>, ResultObserver<T>, CompletableObserver, Disposable {
   public final SingleObserver<? super Notification<T>> downstream;
   public Disposable upstream;

   public MaterializeObserver(SingleObserver<? super Notification<T>> observer) {
      this.downstream = observer;
   }

   public void dispose() {
      // Requires onSubscribe to have run first, because upstream starts as null.
      this.upstream.dispose();
   }

   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public void onComplete() {
      this.downstream.onSuccess(Notification.createOnComplete());
   }

   public void onError(Throwable error) {
      this.downstream.onSuccess(Notification.createOnError(error));
   }

   public void onSubscribe(Disposable disposable) {
      // validate rejects a second subscription, so upstream is set once, and downstream gets this
      // observer as its disposable.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }

   public void onSuccess(T value) {
      this.downstream.onSuccess(Notification.createOnNext(value));
   }
}
