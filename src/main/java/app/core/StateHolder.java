/*
 * Immutable holder for a single ListStateHolder reference, set once in the constructor.
 */
package app.core;

public final class StateHolder {
    public final ListStateHolder state;

    public StateHolder(ListStateHolder state) {
        this.state = state;
    }
}
