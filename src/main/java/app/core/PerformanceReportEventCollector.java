/*
 * Dispatches each performance report event collected from a flow to actions on the interactor, its
 * router, its data provider or its state. A rating click runs three steps in order: it sends the
 * tap event, attaches the rating report and marks the rating tooltip as seen. An event that
 * matches no branch throws NoWhenBranchMatchedException, and each handled event returns Unit
 * without suspending.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceReportEventCollector<T> implements FlowCollector {

    public final PerformanceReportInteractor presenter;

    public PerformanceReportEventCollector(PerformanceReportInteractor performanceReportInteractor) {
        this.presenter = performanceReportInteractor;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridge for the untyped FlowCollector call; a value that is not a PerformanceReportEvent
        // throws ClassCastException.
        return emit((PerformanceReportEvent) value, continuation);
    }

    public Object emit(PerformanceReportEvent performanceReportEvent, Continuation<? super Unit> continuation2) {
        PerformanceReportEvent performanceReportEvent2 = performanceReportEvent;
        // Events are matched by equality against singleton instances; a null event matches none
        // and reaches the exception.
        if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.BackButtonClicked.INSTANCE)) {
            this.presenter.onBackButtonClick();
        } else if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.DetailsClicked.INSTANCE)) {
            this.presenter.getRouter().attachPerformanceReportDetails();
        } else if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.RatingClicked.INSTANCE)) {
            this.presenter.sendOnTapRatingEvent();
            this.presenter.getRouter().attachRatingReport();
            // Records the same tooltip-seen flag that the RatingTooltipSeen event sets.
            this.presenter.getDataProvider().setHasSeenRatingTooltip();
        } else if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.ReportFetchRequested.INSTANCE)) {
            this.presenter.fetchPerformanceReport();
        } else if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.StateUpdateRequested.INSTANCE)) {
            // Pushes a RatingTooltipSeenUpdate into the interactor's state holder.
            this.presenter.getState().update(new RatingTooltipSeenUpdate());
        } else if (Intrinsics.areEqual(performanceReportEvent2, PerformanceReportEvent.RatingTooltipSeen.INSTANCE)) {
            this.presenter.getDataProvider().setHasSeenRatingTooltip();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
