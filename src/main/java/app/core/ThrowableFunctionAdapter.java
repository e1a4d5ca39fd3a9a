/*
 * Adapts a Function1 that takes a Throwable to the untyped AbstractFunction1 by casting the
 * argument and returning Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThrowableFunctionAdapter extends AbstractFunction1 {
    public final Function1<Throwable, Unit> function;

    public ThrowableFunctionAdapter(Function1<? super Throwable, Unit> function) {
        // The wider ? super Throwable type is cast to the exact type; the function is only ever
        // called with a Throwable here.
        this.function = (Function1<Throwable, Unit>) function;
    }

    @Override
    public Object invoke(Object t) {
        // A non-Throwable argument throws a ClassCastException at this cast.
        invoke((Throwable) t);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable t) {
        this.function.invoke(t);
    }
}
