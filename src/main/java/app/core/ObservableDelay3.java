/*
 * Completable that re-emits the source's termination on the given scheduler after a delay.
 * Completion is always delayed, while an error waits the delay only when delayError is set and is
 * otherwise scheduled with zero delay. Each subscription wraps the downstream observer in a
 * DelayObserver that holds one Disposable at a time: first the upstream one, then the scheduled
 * task after termination. Disposing therefore cancels whichever is pending.
 */
package app.core;

import io.reactivex.Completable;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableDelay3 extends Completable {
  public final Subscriber source;
  public final long delay;
  public final TimeUnit unit;
  public final Scheduler scheduler;
  public final boolean delayError;

  public ObservableDelay3(Subscriber source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
    this.source = source;
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
    this.delayError = delayError;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {

    this.source.subscribe(new ObservableDelay3.DelayObserver(observer, this.delay, this.unit, this.scheduler, this.delayError));
  }

  public static final class DelayObserver extends AtomicReference<Disposable> implements CompletableObserver, Runnable, Disposable {

    public final CompletableObserver downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public Throwable error;

    public DelayObserver(CompletableObserver downstream, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
      this.downstream = downstream;
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
      this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce accepts only the first upstream Disposable, so downstream receives onSubscribe at
      // most once.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onError(Throwable t) {
      error = t;
      // replace swaps in the scheduled task without disposing the finished upstream. With a delay
      // of 2 seconds and delayError false, an error is handed to the scheduler at once, while
      // completion waits 2 seconds.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0, unit));
    }

    @Override
    public void onComplete() {
      DisposableHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
    }

    @Override
    public void run() {
      // Reading and then clearing the stored error decides which single signal goes downstream on
      // the scheduler's thread.
      Throwable ex = error;
      error = null;
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
  }
}
