package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * One class backs two composable lambdas. switchId 0 calls MessagesBody, and any other value calls
 * MessagesLazyColumn.
 */
public final class MessagesComposableLambda implements BinaryFunction {
    public final MessagesScreenView receiver;
    public final int switchId;
    public final State uiState;
    public final int changedFlags;
    public final ItemClickCallback onMessageItemClick;
    public final UiModifier modifier;

    public MessagesComposableLambda(MessagesScreenView compose2, State uiState, ItemClickCallback onMessageItemClick,
                                    UiModifier onAttachClick, int role, int $switch) {
        this.switchId = $switch;
        this.receiver = compose2;
        this.uiState = uiState;
        this.onMessageItemClick = onMessageItemClick;
        this.modifier = onAttachClick;
        this.changedFlags = role;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MessagesScreenView messagesScreenView = this.receiver;
                // The receiver, state and click callback must be non-null or this throws. The
                // modifier is not checked.
                ParameterChecks.checkNotNullParameter(messagesScreenView, "$tmp0_rcvr");
                State uiState = this.uiState;
                ParameterChecks.checkNotNullParameter(uiState, "$uiState");
                ItemClickCallback function1 = this.onMessageItemClick;
                ParameterChecks.checkNotNullParameter(function1, "$onMessageItemClick");
                messagesScreenView.MessagesBody(uiState, function1, this.modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                MessagesScreenView messagesScreenView2 = this.receiver;
                ParameterChecks.checkNotNullParameter(messagesScreenView2, "$tmp4_rcvr");
                State uiState2 = this.uiState;
                ParameterChecks.checkNotNullParameter(uiState2, "$uiState");
                ItemClickCallback function12 = this.onMessageItemClick;
                ParameterChecks.checkNotNullParameter(function12, "$onMessageItemClick");
                messagesScreenView2.MessagesLazyColumn(uiState2, function12, this.modifier, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
