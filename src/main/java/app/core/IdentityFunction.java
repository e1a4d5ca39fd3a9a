/*
 * Kotlin one-argument function that returns its input unchanged; INSTANCE can be shared because
 * the object holds no state.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
