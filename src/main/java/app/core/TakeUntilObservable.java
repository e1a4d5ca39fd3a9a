/*
 * Ends a Maybe early when a Publisher emits or completes. subscribeActual gives downstream the
 * parent observer as its Disposable, then subscribes the other Publisher, and finally the main
 * source. The parent's atomic reference holds the main Disposable. Whichever side first swaps in
 * DISPOSED signals downstream; later signals are dropped, and late errors go to RxJavaPlugins. If
 * the other Publisher wins, downstream completes without a value.
 */
package app.core;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.MaybeObserver;

import org.reactivestreams.Subscription;


import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObservable<T, U> extends AbstractMaybeWithUpstream<T, T> {
  public final Publisher<U> other;

  public TakeUntilObservable(MaybeSource<T> source,
      Publisher<U> other) {
    super(source);
    this.other = other;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> observer) {
    TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(observer);
    observer.onSubscribe(parent);
    // The other side is subscribed first. If it signals at once, the parent is already DISPOSED,
    // and setOnce disposes the main source's Disposable as soon as it arrives.
    other.subscribe(parent.otherObserver);
    source.subscribe(parent);
  }

  public static final class TakeUntilMainObserver<T, U>
  extends AtomicReference<Disposable>
  implements MaybeObserver<T>, Disposable {

    public final MaybeObserver<? super T> downstream;

    public final OtherObserver<U> otherObserver;

    public TakeUntilMainObserver(MaybeObserver<? super T> downstream) {
      this.downstream = downstream;
      this.otherObserver = new OtherObserver<U>(this);
    }

    @Override
    public void dispose() {
      // Disposing stops both subscriptions, so no later signal from either side reaches
      // downstream.
      DisposableHelper.dispose(this);
      SubscriptionHelper.cancel(otherObserver);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d) {
      DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
      // The other subscription is cancelled first. getAndSet then lets only the first terminal
      // caller, on either side, reach downstream.
      SubscriptionHelper.cancel(otherObserver);
      Disposable previous = getAndSet(DisposableHelper.DISPOSED);
      if (previous != DisposableHelper.DISPOSED) {
        downstream.onSuccess(value);
      }
    }

    @Override
    public void onError(Throwable e) {
      SubscriptionHelper.cancel(otherObserver);
      Disposable previous = getAndSet(DisposableHelper.DISPOSED);
      if (previous != DisposableHelper.DISPOSED) {
        downstream.onError(e);
      } else {
        // An error that arrives after the sequence has ended is still reported, to RxJavaPlugins.
        RxJavaPlugins.onError(e);
      }
    }

    @Override
    public void onComplete() {
      SubscriptionHelper.cancel(otherObserver);
      Disposable previous = getAndSet(DisposableHelper.DISPOSED);
      if (previous != DisposableHelper.DISPOSED) {
        downstream.onComplete();
      }
    }

    public static final class OtherObserver<U> extends AtomicReference<Subscription> implements FlowableSubscriber<U> {

      public final TakeUntilMainObserver<?, U> parent;

      public OtherObserver(TakeUntilMainObserver<?, U> parent) {
        this.parent = parent;
      }

      @Override
      public void onSubscribe(Subscription s) {
        // Requests Long.MAX_VALUE so the other Publisher can emit at once; only its first item
        // matters.
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
      }

      @Override
      public void onNext(Object value) {
        SubscriptionHelper.cancel(this);
        // dispose returns true only for the call that moved the parent to DISPOSED. So if a main
        // result has already arrived, onComplete does not follow it.
        if (DisposableHelper.dispose(parent)) {
          parent.downstream.onComplete();
        }
      }

      @Override
      public void onError(Throwable e) {
        if (DisposableHelper.dispose(parent)) {
          parent.downstream.onError(e);
        } else {
          RxJavaPlugins.onError(e);
        }
      }

      @Override
      public void onComplete() {
        if (DisposableHelper.dispose(parent)) {
          parent.downstream.onComplete();
        }
      }
    }
  }
}
