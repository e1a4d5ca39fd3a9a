/*
 * Wraps a Function1 receiver as a boolean-typed function reference: the generic invoke unboxes its
 * argument and passes it to the typed invoke, which reboxes it for the receiver and then returns
 * Unit.
 */
package app.core;


import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFunctionReference extends FunctionReference implements Function1 {
    public BooleanFunctionReference(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here, and null throws
        // NullPointerException on unboxing.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        ((Function1) this.receiver).invoke(Boolean.valueOf(z));
    }
}
