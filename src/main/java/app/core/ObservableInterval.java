/*
 * Emits the Long values from start up to end inclusive, then completes. The first value comes
 * after initialDelay and each later one after period. IntervalObserver is both the periodic task
 * and the handle given to the subscriber. Its AtomicReference slot holds the scheduled task or
 * worker, so disposing it cancels the schedule.
 */
package app.core;

import io.reactivex.Scheduler.Worker;

import io.reactivex.Scheduler;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableInterval extends Observable<Long> {
  public final long initialDelay;
  public final Scheduler scheduler;
  public final long start;
  public final long end;
  public final TimeUnit unit;
  public final long period;

  public ObservableInterval(long start, long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
    this.initialDelay = initialDelay;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
    this.start = start;
    this.end = end;
  }

  @Override
  public void subscribeActual(Observer<? super Long> observer) {
    ObservableInterval.IntervalObserver obs = new ObservableInterval.IntervalObserver(observer, this.start, this.end);
    // onSubscribe runs before anything is scheduled, so the subscriber can dispose before the
    // first tick; setOnce then disposes the incoming resource.
    observer.onSubscribe(obs);
    Scheduler sch = this.scheduler;
    // For an ImmediateScheduler the worker itself is stored as the resource, so disposal cancels
    // that worker.
    if (sch instanceof ImmediateScheduler) {
      Scheduler.Worker w = sch.createWorker();
      obs.setResource(w);
      w.schedulePeriodically(obs, this.initialDelay, this.period, this.unit);
    } else {
      obs.setResource(sch.schedulePeriodicallyDirect(obs, this.initialDelay, this.period, this.unit));
    }

  }

  public static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final Observer<? super Long> downstream;
    public long count;
    public final long end;

    /**
     * count begins at the caller's start value and advances by one after each emission.
     */
    public IntervalObserver(Observer<? super Long> downstream, long count, long end) {
      this.downstream = downstream;
      this.count = count;
      this.end = end;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
      if (!this.isDisposed()) {
        long c = this.count;
        Observer<? super Long> downstream = this.downstream;
        Long value = c;
        downstream.onNext(value);
        // With start 3 and end 5, ticks emit 3, 4 and 5; on 5 the schedule is disposed and
        // onComplete follows.
        if (c == this.end) {
          // Disposing before onComplete makes any later tick return at the isDisposed check
          // without emitting.
          DisposableHelper.dispose(this);
          this.downstream.onComplete();
        } else {
          this.count = c + 1L;
        }
      }

    }

    public void setResource(Disposable resource) {
      DisposableHelper.setOnce(this, resource);
    }
  }
}
