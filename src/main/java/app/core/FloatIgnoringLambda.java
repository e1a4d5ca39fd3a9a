/*
 * Shared single-argument function that unboxes its Number argument to a float, ignores it and
 * returns Unit. An argument that is not a Number fails the cast.
 */
package app.core;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatIgnoringLambda extends Lambda implements Function1 {
    public static final FloatIgnoringLambda INSTANCE = new FloatIgnoringLambda();

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }

    public FloatIgnoringLambda() {
        super(1);
    }

    public final void invoke(float f) {
    }
}
