/*
 * Immutable wrapper of one value, marked stable for Compose. component1 and getValue both return
 * it, which allows Kotlin destructuring.
 */
package app.core;

import androidx.compose.runtime.Stable;

@Stable
public final class ValueHolder<T> {
    public static final int $stable = 0;
    public final T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    public final T component1() {
        return this.value;
    }

    public final T getValue() {
        return this.value;
    }
}
