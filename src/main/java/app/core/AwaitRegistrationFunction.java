/*
 * Three-argument function object that forwards a CompletableBase, a SelectInstance and a value to
 * CompletableBase's static onAwaitInternalRegFunc accessor; the untyped invoke casts its
 * arguments, calls the typed one and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class AwaitRegistrationFunction extends FunctionReferenceBase implements TripleArgFunction {
    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction();

    public AwaitRegistrationFunction() {
        // Arity 3, the owning class, and the referenced function's name and JVM signature describe
        // what this reference points to.
        super(3, CompletableBase.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((CompletableBase) obj, (SelectInstance) obj2, obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(CompletableBase completableBaseP0, SelectInstance<?> selectInstanceP1, Object obj) {
        CompletableBase._access$onAwaitInternalRegFunc(completableBaseP0, selectInstanceP1, obj);
    }
}
