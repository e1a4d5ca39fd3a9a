/*
 * Single-method contract whose initialize call reports back a boolean result.
 */
package app.core;

public interface Initializable {
    boolean initialize();
}
