/*
 * Shared singleton Kotlin one-argument function that takes a Throwable, ignores it and returns
 * Unit.
 */
package app.core;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpThrowableHandler extends Lambda implements Function1 {
    public static final NoOpThrowableHandler INSTANCE = new NoOpThrowableHandler();

    public NoOpThrowableHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object th) {
        // The cast throws ClassCastException when the argument is not a Throwable.
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    // Intentionally ignores the error.
    public final void invoke(Throwable it) {
    }
}
