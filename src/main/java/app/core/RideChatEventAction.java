/*
 * Zero-argument callback bound to a RideChatScreenView and a case index; when invoked it sends one
 * chat event to the view's presenter handler and returns Unit. Callbacks for the same view differ
 * only by their index, which fixes the event at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RideChatEventAction implements Function0 {
    public final int caseIndex;
    public final RideChatScreenView owner;

    public RideChatEventAction(RideChatScreenView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    // each case forwards a different event to the view's handler
    @Override
    public final Object invoke() {
        // Index 0 sends Dismiss, 1 Confirm, 2 Retry and 3 OpenDetails; any other value, negatives
        // included, sends Cancel, so for example an index of 7 sends Cancel.
        switch (caseIndex) {
            case 0: {
                RideChatScreenView this$0 = owner;
                // Throws NullPointerException naming this$0 when the owner is null, before any
                // event is sent.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(RideChatEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                RideChatScreenView this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(RideChatEvent.Confirm.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                RideChatScreenView this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(RideChatEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                RideChatScreenView this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(RideChatEvent.OpenDetails.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                RideChatScreenView this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.presenterHandler.handleEvent(RideChatEvent.Cancel.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
