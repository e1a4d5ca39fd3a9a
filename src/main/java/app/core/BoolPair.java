/*
 * Immutable holder pairing an ApiError with a boolean flag, taken in that order.
 */
package app.core;

public final class BoolPair {
    public final boolean flag;
    public final ApiError value;

    public BoolPair(ApiError apiError, boolean flag) {
        this.flag = flag;
        this.value = apiError;
    }
}
