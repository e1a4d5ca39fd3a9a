/*
 * Continuation that RatingReportInteractor.fetchRatingData$driver uses to suspend and resume; it
 * carries the interactor, a saved slot, a state label and the resumed result.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.rating.units.ratingreport.RatingReportInteractor", f = "RatingReportInteractor.kt", i = 0, l = 151, m = "fetchRatingData", n = "this", s = "L$0")
public final class FetchRatingDataContinuation extends ContinuationImpl {
    public RatingReportInteractor L$0;
    public int label;
    public final RatingReportInteractor owner;
    public Object result;

    public FetchRatingDataContinuation(RatingReportInteractor ratingReportInteractor, Continuation<? super FetchRatingDataContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = ratingReportInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before fetchRatingData$driver is
        // re-entered with this same object, so that call finds the value and the state it
        // suspended with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRatingData$driver(this);
    }
}
