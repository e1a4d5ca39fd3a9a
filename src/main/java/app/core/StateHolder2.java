/*
 * Holds a fixed owner plus a title and message that stay null until assigned.
 */
package app.core;

public final class StateHolder2 {
    public final StateOwner owner;
    public String title;
    public String message;

    public StateHolder2(StateOwner owner) {
        this.owner = owner;
    }
}
