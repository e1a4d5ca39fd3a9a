package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Bridges a single-result source into the stream type. A success goes through complete(t), while
 * empty completion and errors are forwarded directly.
 */
public final class ForwardingObservable2<T> extends Flowable2<T> implements HasSource<T> {

   public final ValueSource3<T> source;

   public ForwardingObservable2(ValueSource3<T> valueSource3) {
      this.source = valueSource3;
   }

   @Override
   public ValueSource3<T> source() {
      return this.source;
   }

   @Override
   public final void subscribeActual(StreamObserver<? super T> streamObserver) {
      this.source.subscribe(new ForwardingObservable2.ForwardingObserver(streamObserver));
   }

   public static final class ForwardingObserver<T> extends DeferredSubscriber<T> implements ResultObserver2<T> {

      public Disposable2 upstream;

      public ForwardingObserver(StreamObserver streamObserver) {
         super(streamObserver);
      }

      /**
       * Clears the local subscriber state first, then disposes upstream. This needs onSubscribe to
       * have already run.
       */
      @Override
      public void cancel() {
         super.cancel();
         this.upstream.dispose();
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable th) {
         this.downstream.onError(th);
      }

      @Override
      public void onSubscribe(Disposable2 disposable2) {
         // Only the first valid upstream is kept and announced downstream.
         if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onSuccess(T t) {
         this.complete(t);
      }
   }
}
