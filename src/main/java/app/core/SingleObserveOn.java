package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends RxSingle<T> {
  public final RxSingleSource<T> source;
  public final Scheduler2 scheduler;

  public SingleObserveOn(RxSingleSource<T> source, Scheduler2 scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final void subscribeActual(RxSingleObserver<? super T> observer) {
    ObserveOnObserver<T> parent = new ObserveOnObserver<T>(observer, scheduler);
    source.subscribe(parent);
  }

  /**
   * The AtomicReference first holds the upstream disposable, then the scheduled delivery task.
   * dispose() therefore cancels whichever is current.
   */
  public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements RxSingleObserver<T>, Disposable, Runnable {
    public final RxSingleObserver<? super T> downstream;
    public final Scheduler2 scheduler;
    public T value;
    public Throwable error;

    public ObserveOnObserver(RxSingleObserver<? super T> downstream, Scheduler2 scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce rejects a second upstream. Downstream gets this observer as its handle, so its
      // dispose also reaches the scheduled task.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      this.value = value;
      // The value is stored before scheduling so run() can read it on the scheduler's thread.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable error) {
      this.error = error;
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
      // A non-null error always wins. Otherwise the stored value is delivered.
      Throwable e = error;
      RxSingleObserver<? super T> observer = downstream;
      if (e != null) {
        observer.onError(e);
      } else {
        observer.onSuccess(value);
      }
    }
  }
}
