/*
 * SourceObserver subscribes to the SingleSource for each MaybeObserver and passes itself
 * downstream as the Disposable. A success is forwarded as a Maybe success, and onComplete is never
 * called, so the resulting Maybe never completes empty. source() exposes the wrapped SingleSource
 * through SourceHolder.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Adapts a SingleSource to Maybe by forwarding its success or its error to the
 * MaybeObserver.
 */
public final class SingleFromSource<T> extends Maybe<T> implements SourceHolder<T> {

  public final SingleSource<T> source;

  public SingleFromSource(SingleSource<T> source) {
    this.source = source;
  }

  @Override
  public SingleSource<T> source() {
    return source;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> subscriber) {

    SourceObserver<T> parent = new SourceObserver<>(subscriber);
    source.subscribe(parent);
  }

  public static final class SourceObserver<T> implements SingleObserver<T>, Disposable {

    public final MaybeObserver<? super T> downstream;

    public Disposable upstream;

    public SourceObserver(MaybeObserver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate keeps only the first Disposable. A repeated onSubscribe disposes the new one.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T t) {
      // Swapping in the marker before signalling makes isDisposed report true from then on without
      // asking upstream.
      upstream = DisposableHelper.DISPOSED;
      downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
      upstream = DisposableHelper.DISPOSED;
      downstream.onError(e);
    }

    @Override
    public void dispose() {
      upstream.dispose();
      // After disposing, the DISPOSED marker replaces the reference, so later dispose and
      // isDisposed calls go to the marker.
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
