package app.core;

import kotlin.Unit;

/**
 * Coroutine body for the dashboard support-button click. It never suspends and finishes in one
 * pass.
 */
@DebugMetadata(c = "cab.snapp.driver.units.dashboard.DashboardInteractor$handleEventOnSupportButtonClicked$1", f = "DashboardInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SupportButtonClickAction2 extends SuspendLambda implements Function22<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final DashboardInteractor interactor;

    public SupportButtonClickAction2(DashboardInteractor $receiver, Continuation2<? super SupportButtonClickAction2> destination) {
        super(2, (Continuation2) destination);
        this.interactor = $receiver;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // Each launch gets a fresh instance, so no state carries over between runs.
        return (Continuation2<Unit>) (Continuation2) new SupportButtonClickAction2(this.interactor, (Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineIntrinsics2.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, it is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        DashboardInteractor dashboardInteractor = this.interactor;
        // The guard stops a second attach. The old message is cleared only when a new one is about
        // to be attached.
        if (!dashboardInteractor.getRouter().isSupportMessageAttached()) {
            dashboardInteractor.clearSupportMessage();
            dashboardInteractor.getRouter().attachSupportMessage();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((SupportButtonClickAction2) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
