/*
 * Supplies the current time in milliseconds, with a default implementation that reads the system
 * clock.
 */
package app.core;

public interface Clock {
    long currentTimeMillis();
    final class SystemClock implements Clock {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
