package app.core;

import kotlin.Unit;

public final class UnitResumeOnError extends AbstractFunction1 {
    public final Continuation2<Unit> $continuation;

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Throwable or null; anything else throws ClassCastException before
        // the continuation is touched.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public UnitResumeOnError(Continuation2<? super Unit> continuation2) {
        this.$continuation = (Continuation2<Unit>) continuation2;
    }

    /** Resumes the continuation with {@link Unit} whatever the cause. */
    @Override
    public void invoke(Throwable cause) {
        Continuation2<Unit> continuation2 = this.$continuation;
        // A successful Result<Unit> is passed to Java as the value itself.
        Object obj2 = Unit.INSTANCE;
        continuation2.resumeWith(obj2);
    }
}
