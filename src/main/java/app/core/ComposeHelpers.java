package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Static helpers shared by the compiled Compose lambdas (MutableStateCallback, ...).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A text field's onValueChange: checks the state delegate and the new input (each named for
     * the error message) and writes value into the state.
     */
    @SuppressWarnings("unchecked")
    public static void setTextState(MutableState<?> state, String stateName, Object input, String inputName, Object value) {
        if (state == null) {
            throw new NullPointerException(stateName);
        }
        if (input == null) {
            throw new NullPointerException(inputName);
        }
        ((MutableState<Object>) state).setValue(value);
    }
}
