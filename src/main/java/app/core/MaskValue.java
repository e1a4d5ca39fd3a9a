/*
 * Exposes two int properties, a mask and a value, with no behavior of its own.
 */
package app.core;

public interface MaskValue {
    int getMask();

    int getValue();
}
