/*
 * Provides a singleton continuation with an empty coroutine context whose resumeWith ignores its
 * argument, so any value or exception it is resumed with is discarded.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final EmptyCoroutineContext context;

   static {
      context = EmptyCoroutineContext.INSTANCE;
   }

   private EmptyContinuation() {
   }

   @Override
   public CoroutineContext getContext() {
      return context;
   }

   @Override
   public void resumeWith(Object result) {
   }
}
