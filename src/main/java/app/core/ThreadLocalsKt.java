package app.core;

public final class ThreadLocalsKt {
    public static void CommonThreadLocal$annotations() {
    }

    /**
     * Returns a new ThreadLocal on each call, so callers must keep the result.
     */
    public static final <T> ThreadLocal<T> commonThreadLocal(SentinelValue sentinelValue) {
        return new ThreadLocal<>();
    }
}
