/*
 * Kotlin Lazy that already holds its value when it is built. Reading it never computes anything,
 * and isInitialized always reports true.
 */
package app.core;

import java.io.Serializable;

public final class InitializedLazy<T> implements kotlin.Lazy<T>, Serializable {

    public final T value;

    @Override
    public T getValue() {
        return value;
    }

    public boolean isInitialized() {
        return true;
    }

    public InitializedLazy(T value) {
        this.value = value;
    }

    public String toString() {
        // String.valueOf prints "null" for a null value rather than throwing.
        return String.valueOf(getValue());
    }
}
