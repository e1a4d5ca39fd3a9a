/*
 * Supplies a ComposableRegistry from FullScreenImageModule, calling the module on every get() with
 * no caching; if the module returns null, the call throws instead of returning it.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory13 implements Factory<ComposableRegistry> {
   public static ComposableHoldersFactory13 create() {
      return ComposableHoldersFactory13.SingletonHolder.INSTANCE;
   }

   public static ComposableRegistry composableHolders() {
      return Preconditions.checkNotNullFromProvides(FullScreenImageModule.composableHolders());
   }

   @Override
   public ComposableRegistry get() {
      return composableHolders();
   }

   /**
    * The holder class creates the one shared factory instance when it is first touched, which
    * happens on the first create() call.
    */
   public static final class SingletonHolder {
      public static final ComposableHoldersFactory13 INSTANCE = new ComposableHoldersFactory13();

      private SingletonHolder() {
      }
   }
}
