/*
 * Contract for a long-valued counter that can be changed and read.
 */
package app.core;

public interface LongCounter3 {
    void add(long delta);

    void decrement();

    void increment();

    long value();
}
