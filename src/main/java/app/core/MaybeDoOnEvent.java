/*
 * Maybe operator that runs a callback with its source's outcome before passing that outcome on:
 * (value, null) on success, (null, null) on completion, (null, error) on error. Each subscription
 * wraps the downstream observer in a DoOnEventObserver. On any terminal signal, that observer
 * first marks its upstream handle DISPOSED, then runs the callback, then forwards the signal.
 */
package app.core;

import io.reactivex.rxjava3.functions.BiConsumer;


import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class MaybeDoOnEvent<T> extends AbstractMaybeWithUpstream<T, T> {
   public final BiConsumer<? super T, ? super Throwable> onEvent;

   public MaybeDoOnEvent(MaybeSource<T> source, BiConsumer<? super T, ? super Throwable> onEvent) {
      super(source);
      this.onEvent = onEvent;
   }

   public final void subscribeActual(MaybeObserver<? super T> observer) {
      this.source.subscribe(new MaybeDoOnEvent.DoOnEventObserver(observer, this.onEvent));
   }

   public static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {
      public final MaybeObserver<? super T> downstream;
      public final BiConsumer<? super T, ? super Throwable> onEvent;
      public Disposable upstream;

      public DoOnEventObserver(MaybeObserver<? super T> downstream, BiConsumer<? super T, ? super Throwable> onEvent) {
         this.downstream = downstream;
         this.onEvent = onEvent;
      }

      public void dispose() {
         // After disposing, upstream is replaced with the DISPOSED marker, so isDisposed reports
         // true from then on.
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }

      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      public void onComplete() {
         MaybeObserver observer = this.downstream;
         // Marking DISPOSED before the callback means isDisposed already returns true while the
         // callback runs.
         this.upstream = DisposableHelper.DISPOSED;

         try {
            this.onEvent.accept(null, (Throwable)null);
         } catch (Throwable error) {
            // If the callback fails on completion, downstream gets onError with that failure
            // instead of onComplete; throwIfFatal rethrows fatal errors instead of forwarding
            // them.
            Exceptions.throwIfFatal(error);
            observer.onError(error);
            return;
         }

         observer.onComplete();
      }

      public void onError(Throwable error) {
         this.upstream = DisposableHelper.DISPOSED;

         try {
            this.onEvent.accept(null, error);
         } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            // When both the source and the callback fail, downstream receives one
            // CompositeException holding the source error first and the callback error second.
            error = new CompositeException(error, callbackError);
         }

         this.downstream.onError(error);
      }

      public void onSubscribe(Disposable disposable) {
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      public void onSuccess(T value) {
         MaybeObserver observer = this.downstream;
         this.upstream = DisposableHelper.DISPOSED;

         try {
            this.onEvent.accept(value, (Throwable)null);
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // As on completion, a failing callback turns the success into an error, and the value
            // is not delivered.
            observer.onError(error);
            return;
         }

         observer.onSuccess(value);
      }
   }
}
