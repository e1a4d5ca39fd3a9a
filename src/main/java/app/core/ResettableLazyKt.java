/*
 * Factory for ResettableLazy that throws on a null initializer and otherwise wraps it in a new
 * ResettableLazyImpl.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResettableLazyKt {
    public static final <T> ResettableLazy<T> resettableLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new ResettableLazyImpl<>(initializer, null, 2, null);
    }
}
