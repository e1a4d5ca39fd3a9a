/*
 * Coroutine body that attaches the dashboard's support message through the interactor's router
 * unless one is already attached. invoke uses create to build a new instance bound to the same
 * interactor and runs invokeSuspend once with Unit. The body has no suspension point, so it
 * finishes in its first step and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "cab.snapp.driver.units.dashboard.DashboardInteractor$handleEventOnSupportButtonClicked$1", f = "DashboardInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DashboardSupportButtonClickAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DashboardInteractor interactor;

    public DashboardSupportButtonClickAction(DashboardInteractor $receiver, Continuation<? super DashboardSupportButtonClickAction> destination) {
        super(2, (Continuation) destination);
        this.interactor = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DashboardSupportButtonClickAction(this.interactor, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so the router work below runs
        // only after a successful resume.
        ResultKt.throwOnFailure($result);
        DashboardInteractor dashboardInteractor = this.interactor;
        // Clearing and attaching happen only when no message is attached, so a repeated call
        // leaves an attached message alone and never attaches a second one.
        if (!dashboardInteractor.getRouter().isSupportMessageAttached()) {
            dashboardInteractor.clearSupportMessage();
            dashboardInteractor.getRouter().attachSupportMessage();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        // Each call starts from a new instance, so runs don't share the lambda's state.
        return ((DashboardSupportButtonClickAction) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
