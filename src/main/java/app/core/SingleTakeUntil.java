/*
 * Races a Single against a Publisher: subscribeActual gives the downstream a TakeUntilMainObserver
 * as its disposable, subscribes the Publisher through the nested OtherObserver, then subscribes
 * the main source. The main observer's AtomicReference holds the upstream disposable and is
 * swapped to DISPOSED by whichever terminal signal arrives first, so only that one reaches the
 * downstream and a losing error goes to RxJavaPlugins.onError. Disposing cancels both sides.
 */
package app.core;




import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * Signals a CancellationException to the main observer if the other source signals first.
 *
 * @param <T> the value type of the main source
 * @param <U> the value type of the other source
 */
public final class SingleTakeUntil<T, U> extends Single<T> {
  public final SingleSource<T> upstream;

  public final Publisher<U> otherSource;

  public SingleTakeUntil(SingleSource<T> upstream, Publisher<U> otherSource) {
    this.upstream = upstream;
    this.otherSource = otherSource;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    TakeUntilMainObserver<T> parent = new TakeUntilMainObserver<T>(observer);
    // onSubscribe comes first so the downstream can dispose before either source starts; the
    // Publisher is subscribed before the main source, so if it signals at once the main observer
    // is already DISPOSED and the upstream disposable is disposed as soon as it arrives.
    observer.onSubscribe(parent);
    otherSource.subscribe(parent.otherObserver);
    upstream.subscribe(parent);
  }

  public static final class TakeUntilMainObserver<T> extends AtomicReference<Disposable>
      implements SingleObserver<T>, Disposable {
    public final SingleObserver<? super T> downstream;

    public final OtherObserver otherObserver;

    public TakeUntilMainObserver(SingleObserver<? super T> downstream) {
      this.downstream = downstream;
      this.otherObserver = new OtherObserver(this);
    }

    @Override
    public void dispose() {
      // Marks this DISPOSED and disposes the upstream disposable it held, then cancels the
      // Publisher subscription.
      DisposableHelper.dispose(this);
      otherObserver.dispose();
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce stores the upstream disposable; if this is already DISPOSED the incoming one is
      // disposed immediately.
      DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
      // The Publisher is cancelled first; the getAndSet swap then lets only the first terminal
      // signal through, so a value arriving after the Publisher already won is dropped.
      otherObserver.dispose();
      if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
        downstream.onSuccess(value);
      }
    }

    @Override
    public void onError(Throwable e) {
      otherObserver.dispose();
      // The plain get skips the atomic swap when already disposed; a main error that loses the
      // race goes to RxJavaPlugins.onError rather than being lost.
      if (get() != DisposableHelper.DISPOSED && getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
        downstream.onError(e);
      } else {
        RxJavaPlugins.onError(e);
      }
    }

    /**
     * Called from OtherObserver; it disposes the upstream disposable if one is set, which is still
     * null when the Publisher signals before the main source subscribes, and reports the error
     * downstream unless another terminal signal already won.
     */
    public final void emitError(Throwable ex) {
      if (get() != DisposableHelper.DISPOSED) {
        Disposable current = getAndSet(DisposableHelper.DISPOSED);
        if (current != DisposableHelper.DISPOSED) {
          if (current != null) {
            current.dispose();
          }
          downstream.onError(ex);
          return;
        }
      }
      RxJavaPlugins.onError(ex);
    }
  }

  public static final class OtherObserver extends AtomicReference<Subscription>
  implements FlowableSubscriber<Object> {
    public final TakeUntilMainObserver<?> parent;

    public OtherObserver(TakeUntilMainObserver<?> parent) {
      this.parent = parent;
    }

    @Override
    public void onSubscribe(Subscription s) {
      // Requests Long.MAX_VALUE because only the first item matters; setOnce cancels the new
      // subscription if this side was already cancelled.
      SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
      // cancel returns true only for the call that moves the reference to CANCELLED, so a second
      // item, or one after dispose, emits nothing.
      if (SubscriptionHelper.cancel(this)) {
        parent.emitError(new CancellationException());
      }
    }

    @Override
    public void onError(Throwable e) {
      parent.emitError(e);
    }

    @Override
    public void onComplete() {
      // Completion without an item also ends the main side with a CancellationException; the check
      // skips it when dispose or an earlier item already cancelled this side.
      if (get() != SubscriptionHelper.CANCELLED) {
        lazySet(SubscriptionHelper.CANCELLED);
        parent.emitError(new CancellationException());
      }
    }

    public void dispose() {
      SubscriptionHelper.cancel(this);
    }
  }
}
