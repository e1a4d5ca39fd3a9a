/*
 * Turns a MaybeSource into a Flowable of at most one item. Each subscriber gets a
 * ForwardingObserver that subscribes to the Maybe and acts as the subscriber's Subscription.
 * Through DeferredScalarSubscription it emits the success value once the subscriber has requested.
 * Completion and errors pass straight on, and cancelling also disposes the Maybe's upstream.
 */
package app.core;







import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.MaybeSource;
import org.reactivestreams.Subscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeToFlowable<T> extends Flowable<T> implements HasUpstreamMaybeSource<T> {

   public final MaybeSource<T> source;

   public MaybeToFlowable(MaybeSource<T> valueSource3) {
      this.source = valueSource3;
   }

   @Override
   public MaybeSource<T> source() {
      return this.source;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> streamObserver) {
      this.source.subscribe(new MaybeToFlowable.ForwardingObserver(streamObserver));
   }

   public static final class ForwardingObserver<T> extends DeferredScalarSubscription<T> implements MaybeObserver<T> {

      public Disposable upstream;

      public ForwardingObserver(Subscriber streamObserver) {
         super(streamObserver);
      }

      @Override
      public void cancel() {
         super.cancel();
         // upstream is set in onSubscribe before the downstream first sees this subscription, so a
         // cancel from the downstream always has an upstream to dispose.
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
      public void onSubscribe(Disposable disposable2) {
         // validate rejects a second onSubscribe, keeping the first upstream and disposing the new
         // one.
         if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onSuccess(T t) {
         // complete stores the value and emits it, followed by onComplete, once the downstream has
         // requested; a value that arrives before the request waits for it.
         this.complete(t);
      }
   }
}
