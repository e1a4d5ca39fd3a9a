/*
 * Supplies the current wall-clock time in milliseconds from System.currentTimeMillis.
 */
package app.core;

public final class SystemTimeProvider implements CurrentTimeProvider {
   @Override
   public long getCurrentTimeMillis() {
      return System.currentTimeMillis();
   }
}
