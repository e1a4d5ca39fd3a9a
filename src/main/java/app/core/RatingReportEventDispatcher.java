/*
 * Zero-argument callback bound to a RatingReportView. When invoked, it sends one RideRatingState
 * event to the view's presenterHandler, chosen by the eventIndex fixed at construction. One class
 * therefore stands in for five different callbacks.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingReportEventDispatcher implements Function0 {
    /**
     * Selects the event: 0 is RatingError, 1 RatingLoading, 2 RatingLoadingMore and 3
     * RatingHidden. Every other value, negatives included, gives RatingDismissed.
     */
    public final int eventIndex;
    public final RatingReportView reportView;

    public RatingReportEventDispatcher(RatingReportView ratingReportView, int eventIndex) {
        this.eventIndex = eventIndex;
        this.reportView = ratingReportView;
    }

    @Override
    public final Object invoke() {
        // Each case sends a singleton state and returns Unit. An index of 7 or -1 falls to default
        // and dismisses.
        switch (this.eventIndex) {
            case 0: {
                RatingReportView view = this.reportView;
                // A null view is detected only here, when the callback runs, not at construction,
                // and throws before any event is sent.
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(RideRatingState.RatingError.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                RatingReportView view = this.reportView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(RideRatingState.RatingLoading.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                RatingReportView view = this.reportView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(RideRatingState.RatingLoadingMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                RatingReportView view = this.reportView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(RideRatingState.RatingHidden.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                RatingReportView view = this.reportView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(RideRatingState.RatingDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
