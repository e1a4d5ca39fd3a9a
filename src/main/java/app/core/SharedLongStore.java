/*
 * Process-wide TypedBase<Long> singleton created on the first getInstance call; the synchronized
 * method keeps concurrent first calls from building two.
 */
package app.core;

public final class SharedLongStore extends TypedBase<Long> {
   public static SharedLongStore instance;

   private SharedLongStore() {
   }

   public static synchronized SharedLongStore getInstance() {
      if (instance == null) {
         instance = new SharedLongStore();
      }

      return instance;
   }
}
