/*
 * Exposes BooleanState under another name and passes the initial value straight through.
 */
package app.core;

public final class ToggleState extends BooleanState {
    public ToggleState(final boolean initialValue) {
        super(initialValue);
    }
}
