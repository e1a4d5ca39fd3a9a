/*
 * Function reference over a Function0 receiver: invoke delegates to invokeFunction, which calls
 * the receiver and discards whatever it returns, and invoke then always returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UnitFunctionReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeFunction();
        return Unit.INSTANCE;
    }

    public UnitFunctionReference(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    public final void invokeFunction() {
        ((Function0) this.receiver).invoke();
    }
}
