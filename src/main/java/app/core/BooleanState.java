package app.core;

/** A boolean value holder; ToggleState builds on it with its initial value. */
public class BooleanState {
    public volatile boolean value;

    public BooleanState(boolean initialValue) {
        this.value = initialValue;
    }
}
