/*
 * Provides Dependency2.INSTANCE. create returns a single shared factory held in a nested class,
 * and both get and the static storeConfig return the same checked instance.
 */
package app.core;

public final class StoreConfigFactory implements Factory2<Dependency2> {
   public static StoreConfigFactory create() {
      return StoreConfigFactory.InstanceHolder.INSTANCE;
   }

   public static Dependency2 storeConfig() {
      // checkNotNull checks Dependency2.INSTANCE with a message about non-nullable provider
      // methods before returning it.
      return Preconditions.checkNotNull(Dependency2.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Dependency2 get() {
      return storeConfig();
   }

   /**
    * The holder class is initialised only when create first reads it, so the factory is built
    * lazily, on first use, by JVM class initialisation.
    */
   public static final class InstanceHolder {
      public static final StoreConfigFactory INSTANCE = new StoreConfigFactory();

      private InstanceHolder() {
      }
   }
}
