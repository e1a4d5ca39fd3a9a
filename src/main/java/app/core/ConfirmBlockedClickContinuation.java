/*
 * Coroutine body that asks the presenter's open-app API to finish the app and completes with Unit.
 * create builds a new copy bound to the same presenter and the given continuation, and invoke runs
 * that copy's invokeSuspend at once, so each start uses its own instance. The body never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "cab.snapp.driver.banning.BanningInteractor$onConfirmBlockedButtonClick$2", f = "BanningInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ConfirmBlockedClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Presenter passed on to every copy that create makes.
    public final BanningPresenter interactor;

    public ConfirmBlockedClickContinuation(final BanningPresenter presenter, final Continuation<? super ConfirmBlockedClickContinuation> continuation) {
        // Arity 2 matches the scope-and-continuation shape of Function2.
        super(2, (Continuation) continuation);
        this.interactor = presenter;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is ignored; only the presenter carries over.
        return (Continuation<Unit>) (Continuation) new ConfirmBlockedClickContinuation(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        return ((ConfirmBlockedClickContinuation) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The suspension marker is fetched but not used, since nothing here suspends.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried in the resumed result before finishing the app.
        ResultKt.throwOnFailure(result);
        this.interactor.getOpenAppApi().finishApp();
        return Unit.INSTANCE;
    }
}
