/*
 * Creates a plain ThreadLocal; the sentinel is ignored, so unset values read as null.
 */
package app.core;


import kotlinx.coroutines.internal.Symbol;
public final class ThreadLocalsKt {
    public static void CommonThreadLocal$annotations() {
    }

    public static final <T> ThreadLocal<T> commonThreadLocal(Symbol sentinelValue) {
        return new ThreadLocal<>();
    }
}
