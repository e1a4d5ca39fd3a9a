/*
 * Resubscribes to the source each time it completes until it has run the requested number of
 * times, then completes downstream. Long.MAX_VALUE means repeat without end. Items and errors pass
 * straight through, and an error ends the repetition.
 */
package app.core;

import io.reactivex.internal.disposables.SequentialDisposable;

import io.reactivex.Observer;

import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatSource<T> extends Observable6<T, T> {
  public final long remaining;

  public RepeatSource(io.reactivex.Observable<T> source, long remaining) {
    super(source);
    this.remaining = remaining;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    SequentialDisposable sd = new SequentialDisposable();
    observer.onSubscribe(sd);

    // The stored count is one less than the total because drain() makes the first subscription.
    // With 3 it stores 2: completions at 2 and 1 resubscribe, and completion at 0 finishes, giving
    // three runs.
    RepeatSubscriber<T> rs = new RepeatSubscriber<>(observer,
        remaining != Long.MAX_VALUE ? remaining - 1 : Long.MAX_VALUE, sd, source);
    rs.drain();
  }

  public static final class RepeatSubscriber<T> extends AtomicInteger implements Observer<T> {

    public final Observer<? super T> downstream;

    public final SequentialDisposable arbiter;

    public final ObservableSource<? extends T> source;

    public long remaining;

    public RepeatSubscriber(Observer<? super T> actual, long count, SequentialDisposable arbiter,
        ObservableSource<? extends T> source) {
      this.downstream = actual;
      this.arbiter = arbiter;
      this.source = source;
      this.remaining = count;
    }

    @Override
    public void onSubscribe(Disposable d) {
      arbiter.replace(d);
    }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      long r = remaining;
      if (r != Long.MAX_VALUE) {
        remaining = r - 1;
      }
      if (r != 0L) {
        drain();
      } else {
        downstream.onComplete();
      }
    }

    public final void drain() {
      // A completion that arrives inside source.subscribe only bumps the counter. This loop then
      // resubscribes iteratively instead of recursing, and only one thread subscribes at a time.
      if (getAndIncrement() == 0) {
        int missed = 1;
        for (;;) {
          if (arbiter.isDisposed()) {
            return;
          }
          source.subscribe(this);
          missed = addAndGet(-missed);
          if (missed == 0) {
            break;
          }
        }
      }
    }
  }
}
