/*
 * Implemented by types that can describe themselves as a hint through toHintString.
 */
package app.core;

public interface HintProvider {

    String toHintString();

}
