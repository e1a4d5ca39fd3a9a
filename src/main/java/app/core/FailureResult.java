/*
 * Immutable event-manager action that carries a failed outcome together with its error model.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements EventManagerAction {
    public final BalyErrorModel errorResponse;
    public final Outcome failureData;

    public FailureResult(BalyErrorModel errorResponse, Outcome failureData) {
        // Both values are required, and Kotlin's null checks throw at construction if either is
        // missing, so the getters never return null.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        Intrinsics.checkNotNullParameter(failureData, "failureData");
        this.errorResponse = errorResponse;
        this.failureData = failureData;
    }

    public final Outcome getFailureData() {
        return failureData;
    }

    public final BalyErrorModel getErrorResponse() {
        return errorResponse;
    }

}
