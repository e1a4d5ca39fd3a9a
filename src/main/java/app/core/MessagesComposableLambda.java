/*
 * Compose restart lambda that re-runs one of two MessagesScreenView composables with the arguments
 * captured at construction. switchId picks the target: 0 calls MessagesBody, and any other value
 * calls MessagesLazyColumn. The captured uiState, click callback and flow are passed through
 * unchanged. The Composer comes from the first invoke argument. Both paths set the lowest bit of
 * the stored flags before passing them through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesComposableLambda implements kotlin.jvm.functions.Function2 {
    public final MessagesScreenView receiver;
    public final int switchId;
    public final State uiState;
    public final int changedFlags;
    public final kotlin.jvm.functions.Function1 onMessageItemClick;
    public final kotlinx.coroutines.flow.Flow modifier;

    /**
     * The constructor renames as it stores: onAttachClick is kept in modifier, role in
     * changedFlags and $switch in switchId.
     */
    public MessagesComposableLambda(MessagesScreenView compose2, State uiState, kotlin.jvm.functions.Function1 onMessageItemClick,
                                    kotlinx.coroutines.flow.Flow onAttachClick, int role, int $switch) {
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
                // The receiver, state and callback are null-checked on every invocation; the flow
                // passed as the third argument is not checked.
                Intrinsics.checkNotNullParameter(messagesScreenView, "$tmp0_rcvr");
                State uiState = this.uiState;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                kotlin.jvm.functions.Function1 function1 = this.onMessageItemClick;
                Intrinsics.checkNotNullParameter(function1, "$onMessageItemClick");
                // OR-ing 1 sets the lowest bit before the update, so a stored value of 6 is passed
                // on as 7, and a stored 7 stays 7.
                messagesScreenView.MessagesBody(uiState, function1, this.modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every switchId other than 0 takes this branch, not only 1.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                MessagesScreenView messagesScreenView2 = this.receiver;
                Intrinsics.checkNotNullParameter(messagesScreenView2, "$tmp4_rcvr");
                State uiState2 = this.uiState;
                Intrinsics.checkNotNullParameter(uiState2, "$uiState");
                kotlin.jvm.functions.Function1 function12 = this.onMessageItemClick;
                Intrinsics.checkNotNullParameter(function12, "$onMessageItemClick");
                messagesScreenView2.MessagesLazyColumn(uiState2, function12, this.modifier, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
