/*
 * Supplies a long value on demand through its single method getAsLong.
 */
package app.core;

public interface LongProvider {
     long getAsLong();
}
