/*
 * Holds the state of OnlineInteractor's suspend function checkFinishRide between suspensions.
 * label tracks where to resume, and result receives the value it is resumed with. Each resumption
 * goes back into owner.checkFinishRide$driver with this same object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: OnlineInteractor.kt */
@DebugMetadata(c = "cab.snapp.driver.ride.units.online.OnlineInteractor", f = "OnlineInteractor.kt", i = {0, 1, 2}, l = {687, 691, 702, 708}, m = "checkFinishRide", n = {"this", "this", "this"}, s = {"L$0", "L$0", "L$0"})
public final class CheckFinishRideContinuation extends ContinuationImpl {
    public Object firstSpill;
    public int label;
    public final OnlineInteractor owner;
    public Object result;
    public Object secondSpill;

    public CheckFinishRideContinuation(OnlineInteractor onlineInteractor, kotlin.coroutines.Continuation<? super CheckFinishRideContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = onlineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells
        // checkFinishRide$driver it is being resumed with this continuation rather than called
        // afresh; the lower bits still give the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkFinishRide$driver(this);
    }
}
