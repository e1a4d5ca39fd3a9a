/*
 * Stateless EventManagerAction whose private constructor makes INSTANCE its only instance.
 */
package app.core;

public final class NoOpHandler implements EventManagerAction {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    private NoOpHandler() {
    }
}
