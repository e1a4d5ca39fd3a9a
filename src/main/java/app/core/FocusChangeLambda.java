/*
 * Single-argument callback that forwards focus events to a no-argument action, with kind choosing
 * how the argument is read.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that runs {@code onFocusChanged}; kind 0 runs it only when the field gains focus.
 */
public final class FocusChangeLambda implements Function1 {
    public final int kind;
    public final Function0 onFocusChanged;

    public FocusChangeLambda(Function0 onFocusChanged, int kind) {
        this.kind = kind;
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 onFocusChanged = this.onFocusChanged;
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a FocusState argument and fires only when focus is gained, so
                // losing focus does nothing.
                FocusState state = (FocusState) obj;
                Intrinsics.checkNotNullParameter(onFocusChanged, "$onFocusChangedEnterNumber");
                Intrinsics.checkNotNullParameter(state, "it");
                if (state.isFocused()) {
                    onFocusChanged.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Boolean) obj).booleanValue();
                onFocusChanged.invoke();
                return Unit.INSTANCE;
        }
    }
}
