/*
 * A zero-argument callback that, when invoked, calls onClick with a flag chosen by kind and the ui
 * state's first-time-submit value, then returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ClickAction2 implements Function0 {
    public final int kind;
    public final Function2 onClick;
    public final ibanUiState uiState;

    public ClickAction2(Function2 onClick, ibanUiState uiState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pass false as the first argument, and any other kind, for example 3 or
        // -1, passes true. The second argument is read from uiState at each call, not when the
        // action is built.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(Boolean.FALSE, this.uiState.isFirstTimeToSubmitData());
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(Boolean.FALSE, this.uiState.isFirstTimeToSubmitData());
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(Boolean.FALSE, this.uiState.isFirstTimeToSubmitData());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(Boolean.TRUE, this.uiState.isFirstTimeToSubmitData());
                return Unit.INSTANCE;
        }
    }
}
