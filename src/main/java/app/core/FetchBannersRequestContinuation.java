/*
 * Holds the suspended state of fetchBannersRequest$driver on SupportInteractor. label records
 * where to resume, result holds the value delivered on resume, and L$0 keeps an interactor saved
 * across the suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.support.units.support.SupportInteractor", f = "SupportInteractor.kt", i = {0}, l = {386}, m = "fetchBannersRequest", n = {"this"}, s = {"L$0"})
public final class FetchBannersRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SupportInteractor L$0;
    public final SupportInteractor interactor;

    public FetchBannersRequestContinuation(SupportInteractor supportInteractor, Continuation<? super FetchBannersRequestContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.interactor = supportInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so the called function can
        // reuse this object instead of starting over; result must be stored before it.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.fetchBannersRequest$driver(this);
    }
}
