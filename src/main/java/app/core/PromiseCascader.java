/*
 * Netty future listener that copies one future's outcome onto one or more writable promises:
 * success passes the result, cancellation cancels, and failure passes the cause. The static
 * cascade method links a source future and a promise in both directions: a listener on the promise
 * cancels the source, and a cascader on the source completes the promise. The promise array is
 * checked and copied once in the constructor and is never changed afterwards.
 */
package app.core;

import io.netty.util.concurrent.Future;

public class PromiseCascader<V, F extends Future<V>> implements FutureListener<F> {
   private static final Logger4 logger = LoggerFactory.getInstance(PromiseCascader.class);
   /**
    * Private copy of the caller's varargs array, so later changes to the caller's array do not
    * change which promises get notified.
    */
   private final WritableFuture<? super V>[] promises;
   /**
    * When false, null is passed as the logger to PromiseUtil in place of the shared logger.
    */
   private final boolean logNotifyFailure;

   @SafeVarargs
   public PromiseCascader(WritableFuture<? super V>... promises) {
      this(true, promises);
   }

   public static <V, F extends Future<V>> F cascade(F future, WritableFuture<? super V> promise) {
      return cascade(true, future, promise);
   }

   @Override
   public void operationComplete(F future) throws Exception {
      Logger4 notifyLogger;
      if (this.logNotifyFailure) {
         notifyLogger = logger;
      } else {
         notifyLogger = null;
      }

      if (future.isSuccess()) {
         // get is called only after isSuccess is true, so it returns the result at once without
         // blocking.
         Object result = future.get();
         WritableFuture[] targets;
         int length = (targets = this.promises).length;

         for(int i = 0; i < length; ++i) {
            WritableFuture promise = targets[i];
            PromiseUtil.trySuccess(promise, result, notifyLogger);
         }
      } else if (future.isCancelled()) {
         WritableFuture[] targets;
         int length = (targets = this.promises).length;

         for(int i = 0; i < length; ++i) {
            WritableFuture promise = targets[i];
            PromiseUtil.tryCancel(promise, notifyLogger);
         }
      } else {
         Throwable cause = future.cause();
         WritableFuture[] targets;
         int length = (targets = this.promises).length;

         for(int i = 0; i < length; ++i) {
            WritableFuture promise = targets[i];
            PromiseUtil.tryFailure(promise, cause, notifyLogger);
         }
      }

   }

   @SafeVarargs
   public PromiseCascader(boolean logNotifyFailure, WritableFuture<? super V>... promises) {
      // The array must be non-null and every element must be non-null. A null element fails before
      // any field is assigned, so no half-built cascader exists.
      Preconditions3.checkNotNull(promises, "promises");
      WritableFuture[] checked;
      int length = (checked = promises).length;

      for(int i = 0; i < length; ++i) {
         WritableFuture promise = checked[i];
         Preconditions3.checkNotNullWithIAE(promise, "promise");
      }

      this.promises = (WritableFuture[])promises.clone();
      this.logNotifyFailure = logNotifyFailure;
   }

   /**
    * Returns the same source future it was given, so the call can be chained.
    */
   public static <V, F extends Future<V>> F cascade(boolean logNotifyFailure, F future, WritableFuture<? super V> promise) {
      // Cancelling the promise cancels the source future.
      promise.addListener(new CompletionListener() {
         @Override
         public void operationComplete(Future future1) {
            if (future1.isCancelled()) {
               future.cancel(false);
            }
         }
      });
      // The source future's outcome is passed on to the promise, unless both were cancelled.
      future.addListener(new PromiseCascader(logNotifyFailure, new WritableFuture[]{promise}) {
         @Override
         public void operationComplete(Future future1) throws Exception {
            // When both sides are cancelled, the cancellation started from the promise, so there
            // is nothing left to pass on.
            if (promise.isCancelled() && future1.isCancelled()) {
               return;
            }
            // Passes the outer future rather than future1. They are the same object, because this
            // listener is registered on that future.
            super.operationComplete(future);
         }
      });
      return future;
   }
}
