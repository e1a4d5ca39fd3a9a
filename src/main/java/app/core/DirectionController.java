/*
 * Contract for handling integer direction values, with separate calls to complete and to reset.
 */
package app.core;

public interface DirectionController {
    void complete();

    void handleDirection(int i);

    void reset();
}
