/*
 * A no-argument callback bound to a RatingScreen. On invoke it sends one of three UpdateReason
 * events to that screen's presenter, picked by the index fixed at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RatingReasonEventAction implements Function0<Object> {
    public final int caseIndex;
    public final RatingScreen owner;

    public RatingReasonEventAction(RatingScreen ratingScreen, int i) {
        this.caseIndex = i;
        this.owner = ratingScreen;
    }

    @Override
    public final Object invoke() {
        // Index 0 shows the reason and 1 resets it. Any other index, such as 2 or -1, hides it.
        switch (this.caseIndex) {
            case 0:
                RatingScreen ratingScreen = this.owner;
                // A null owner throws here, before the presenter is read. Each branch returns Unit
                // to fit Function0.
                Intrinsics.checkNotNullParameter(ratingScreen, "this$0");
                ratingScreen.presenter.handleEvent(UpdateReason.ShowReason.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                RatingScreen ratingScreen2 = this.owner;
                Intrinsics.checkNotNullParameter(ratingScreen2, "this$0");
                ratingScreen2.presenter.handleEvent(UpdateReason.ResetReason.INSTANCE);
                return Unit.INSTANCE;
            default:
                RatingScreen ratingScreen3 = this.owner;
                Intrinsics.checkNotNullParameter(ratingScreen3, "this$0");
                ratingScreen3.presenter.handleEvent(UpdateReason.HideReason.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
