package app.core;

import kotlin.Unit;

/**
 * Shared no-op function. The argument must be a Number; it is converted to float and then
 * discarded.
 */
public final class FloatIgnoringLambda extends LambdaBase implements Function1 {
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
