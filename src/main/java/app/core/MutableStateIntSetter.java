/*
 * Kotlin one-argument function that stores an int into a MutableState<Integer>.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableStateIntSetter extends Lambda implements Function1 {
    public final MutableState<Integer> state;

    public MutableStateIntSetter(MutableState<Integer> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number and truncates it with intValue, so 3L stores 3 and 2.9 stores 2; a
        // null argument throws NullPointerException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        this.state.setValue(Integer.valueOf(value));
    }
}
