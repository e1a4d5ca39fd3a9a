/*
 * Function0 used for four RideRatingView click callbacks. The constructor's caseIndex selects
 * which ScreenEvent2 event invoke passes to the view's presenterHandler, and every call returns
 * Unit.
 */
package app.core;

import kotlin.Unit;

public final class ClickEventHandler implements Function0 {
    public final int caseIndex;
    public final RideRatingView owner;

    public ClickEventHandler(RideRatingView rideRatingView, int i) {
        this.caseIndex = i;
        this.owner = rideRatingView;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 send EventFive, EventThree and EventTwo. Every other index takes the default
        // branch and sends EventOne, so caseIndex 3 and -1 both send EventOne.
        switch (this.caseIndex) {
            case 0:
                RideRatingView owner = this.owner;
                // A null owner throws here, before handleEvent runs.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(ScreenEvent2.EventFive.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                RideRatingView owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.presenterHandler.handleEvent(ScreenEvent2.EventThree.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                RideRatingView owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                owner3.presenterHandler.handleEvent(ScreenEvent2.EventTwo.INSTANCE);
                return Unit.INSTANCE;
            default:
                RideRatingView owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                owner4.presenterHandler.handleEvent(ScreenEvent2.EventOne.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
