/*
 * Kotlin one-argument function that adds a separate abstract invoke overload taking a Throwable.
 */
package app.core;


import kotlin.jvm.functions.Function1;
public abstract class FunctionWithFailure implements Function1 {
    public abstract void invoke(Throwable exception);

    @Override
    public abstract Object invoke(Object data);
}
