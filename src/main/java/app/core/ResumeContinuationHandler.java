/*
 * Completion handler that resumes the held continuation with the outcome of the job it belongs to
 * once that job finishes. If the job ended exceptionally, it resumes with a failure result
 * carrying the cause. Otherwise it resumes with the job's final state unboxed.
 */
package app.core;

import kotlin.Unit;

public final class ResumeContinuationHandler<T> extends AbstractFunction1 {
    public final CancellableContinuationImpl2<T> continuation;

    public ResumeContinuationHandler(CancellableContinuationImpl2<? super T> continuation) {
        this.continuation = (CancellableContinuationImpl2<T>) continuation;
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        // The cause argument is not read. The outcome comes from the job's state, and an
        // exceptional end is recognised by that state being a CompletedExceptionally.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            Continuation2 cont = continuation;
            Result2.Companion companion = Result2.Companion;
            cont.resumeWith(Result2.constructor_impl(ResultHelpers.createFailure(((CompletedExceptionally) state).cause)));
        } else {
            Continuation2 cont = continuation;
            Result2.Companion companion = Result2.Companion;
            cont.resumeWith(Result2.constructor_impl(CompletionState.unboxState(state)));
        }
    }
}
