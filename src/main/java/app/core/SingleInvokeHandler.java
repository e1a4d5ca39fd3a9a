/*
 * Wraps a Function1 taking a Throwable and forwards the cause to it through invoke. An atomic flag
 * decides whether a given call goes through.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import app.core.Mt0;

public final class SingleInvokeHandler extends Mt0 {

   public final Function1<Throwable, Unit> handler;

   private volatile int _invoked;

   /**
    * Bound to the _invoked field by name; renaming that field without updating this string fails
    * at class initialization.
    */
   public static final AtomicIntegerFieldUpdater invokedUpdater =
           AtomicIntegerFieldUpdater.newUpdater(SingleInvokeHandler.class, "_invoked");

   public SingleInvokeHandler(Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public Object invoke(Object cause) {
      this.invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(Throwable cause) {
      // The handler runs at most once, even if invoked concurrently.
      if (invokedUpdater.compareAndSet(this, 0, 1)) {
         // The cause is forwarded as received, including null.
         handler.invoke(cause);
      }
   }
}
