/*
 * Kotlin one-argument function object that writes an integer into a Compose MutableState. The
 * generic invoke unboxes any Number with intValue() and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MutableStateSetter extends Lambda implements Function1 {
    public final MutableState<Integer> $state;

    public MutableStateSetter(MutableState<Integer> state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.$state.setValue(it);
    }
}
