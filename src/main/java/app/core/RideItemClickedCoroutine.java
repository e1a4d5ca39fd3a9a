/*
 * Coroutine body run when a ride in the history list is clicked: it passes the chosen ride info to
 * accept on the interactor's ride history holder, then asks the router to push the ride details
 * screen. It has no suspension point, so invokeSuspend finishes in one pass. create builds a fresh
 * instance with the same interactor and ride for each start, and invoke chains create with
 * invokeSuspend.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "cab.snapp.driver.ridehistory.units.rideHistory.RideHistoryInteractor$rideItemClicked$1", f = "RideHistoryInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RideItemClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RideHistoryInteractor interactor;
    public final RideHistoryInfo rideInfo;

    public RideItemClickedCoroutine(RideHistoryInteractor interactor, RideHistoryInfo rideInfo, Continuation<? super RideItemClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.rideInfo = rideInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the given continuation; the scope value is not
        // stored, since the body never reads it.
        return (Continuation<Unit>) (Continuation) new RideItemClickedCoroutine(this.interactor, this.rideInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RideItemClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here before any work, so neither accept nor the
        // screen push runs.
        ResultKt.throwOnFailure(obj);
        // rideInfo is accepted before pushRideDetailsScreen, so the value is already set when
        // attachment starts.
        this.interactor.getRideHistoryInfo().accept(this.rideInfo);
        this.interactor.getRouter().pushRideDetailsScreen();
        return Unit.INSTANCE;
    }
}
