/*
 * Provides a shared no-argument function, reached through INSTANCE, that does nothing and returns
 * Unit.
 */
package app.core;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyAction2 extends Lambda implements Function0 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void perform() {
    }
}
