/*
 * Composable body that renders RideChatScreen from the current RideChatState and seven callbacks
 * held in final fields. The untyped invoke unboxes the changed-flags argument and calls the typed
 * invoke, which either draws the screen or skips the group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RideChatContent implements Function2 {
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onCallClick;
    public final Function0<Unit> onCloseClick;
    public final Function0<Unit> onDisabledCallClick;
    public final Function2<Integer, String, Unit> onMessageAction;
    public final Function1<String, Unit> onMessageSelected;
    public final Function0<Unit> onRetryClick;
    public final State<RideChatState> uiState;

    /**
     * Arguments are positional and differ from the field order: message selected, call, retry,
     * message action, disabled call, back, close, then the state.
     */
    public RideChatContent(Function1<? super String, Unit> function1, Function0<Unit> function0, Function0<Unit> function02, Function2<? super Integer, ? super String, Unit> function22, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, State<RideChatState> state) {
        // Unchecked casts narrow the wildcard function types to the declared field types.
        this.onMessageSelected = (Function1<String, Unit>) function1;
        this.onCallClick = function0;
        this.onRetryClick = function02;
        this.onMessageAction = (Function2<Integer, String, Unit>) function22;
        this.onDisabledCallClick = function03;
        this.onBackClick = function04;
        this.onCloseClick = function05;
        this.uiState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example i
        // = 2 while skipping jumps to the group end, while i = 0 or i = 3 draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Reading the State's value inside this scope is what makes this body recompose when
            // the state changes.
            RideChatState $this$getValue$iv = RideChatScreenView._access$View$lambda$0(this.uiState);
            Function0<Unit> function0 = this.onCloseClick;
            RideChatKt.RideChatScreen($this$getValue$iv, this.onMessageSelected, this.onCallClick, this.onRetryClick, this.onMessageAction, this.onDisabledCallClick, this.onBackClick, function0, composer, 8);
            return;
        }
        composer.skipToGroupEnd();
    }
}
