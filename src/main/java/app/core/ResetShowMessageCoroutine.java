/*
 * Coroutine body that applies UiStateReducer(22) to the support chat interactor's state once and
 * finishes without suspending. invoke builds a fresh copy with create and runs it at once.
 */
package app.core;

import kotlin.Unit;

@DebugMetadata(c = "cab.snapp.driver.support.units.supportTicketChat.SupportTicketingChatInteractor$resetShowMessage$1", f = "SupportTicketingChatInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ResetShowMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SupportTicketingChatInteractor interactor;

    public ResetShowMessageCoroutine(SupportTicketingChatInteractor supportTicketingChatInteractor, Continuation<? super ResetShowMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = supportTicketingChatInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetShowMessageCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs a new instance, so nothing carries over between runs.
        return ((ResetShowMessageCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is not used, since this body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.interactor.getState().update(new UiStateReducer(22));
        return Unit.INSTANCE;
    }
}
