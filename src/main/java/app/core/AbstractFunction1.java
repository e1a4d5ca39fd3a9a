package app.core;

import kotlin.jvm.functions.Function1;

/** Base of the (Throwable) -> Unit completion handlers: subclasses implement invoke(Throwable). */
public abstract class AbstractFunction1 implements Function1<Object, Object> {
    public abstract void invoke(Throwable cause);
}
