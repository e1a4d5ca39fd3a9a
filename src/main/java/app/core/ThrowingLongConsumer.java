/*
 * Takes a primitive long, so there is no boxing, and may throw any exception.
 */
package app.core;

public interface ThrowingLongConsumer {
   void accept(long value) throws Exception;

}
