/*
 * Moves delivery of a Single's result onto a given Scheduler. The source signals ObserveOnObserver
 * on its own thread. The observer stores the value or error, then schedules itself, and run()
 * replays that signal to the downstream on the scheduler's thread. onSubscribe must come before
 * onSuccess or onError, as the Single protocol requires.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends Single<T> {
  public final io.reactivex.rxjava3.core.SingleSource<T> source;
  public final Scheduler scheduler;

  public SingleObserveOn(io.reactivex.rxjava3.core.SingleSource<T> source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
    ObserveOnObserver<T> parent = new ObserveOnObserver<T>(observer, scheduler);
    source.subscribe(parent);
  }

  /**
   * The observer is its own AtomicReference, holding first the upstream disposable and then the
   * scheduled task, so one dispose() cancels whichever is current.
   */
  public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements io.reactivex.rxjava3.core.SingleObserver<T>, Disposable, Runnable {
    public final io.reactivex.rxjava3.core.SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    public T value;
    public Throwable error;

    public ObserveOnObserver(io.reactivex.rxjava3.core.SingleObserver<? super T> downstream, Scheduler scheduler) {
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
      // setOnce accepts only the first disposable; a repeated onSubscribe is rejected and the
      // downstream is not notified twice.
      if (DisposableHelper.setOnce(this, d)) {
        // The downstream gets this observer rather than the upstream disposable, so disposing it
        // also reaches a task that has already been scheduled.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      // The value is stored before scheduling because run() reads it from the field.
      this.value = value;
      // replace swaps in the scheduled task without disposing the finished upstream. If this
      // observer was already disposed, the new task is disposed instead.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable error) {
      this.error = error;
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
      // The error is checked first. A success carrying null therefore still goes to onSuccess,
      // while any stored error goes to onError.
      Throwable e = error;
      io.reactivex.rxjava3.core.SingleObserver<? super T> observer = downstream;
      if (e != null) {
        observer.onError(e);
      } else {
        observer.onSuccess(value);
      }
    }
  }
}
