package app.core;

/**
 * Failure action that carries the API error and its outcome. Both values are required.
 */
public final class FailureResult implements EventManagerAction {
    public final ApiErrorModel errorResponse;
    public final Outcome failureData;

    public FailureResult(ApiErrorModel errorResponse, Outcome failureData) {
        // Both values are checked before assignment, so a null never reaches the fields.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        Intrinsics.checkNotNullParameter(failureData, "failureData");
        this.errorResponse = errorResponse;
        this.failureData = failureData;
    }

    public final Outcome getFailureData() {
        return failureData;
    }

    public final ApiErrorModel getErrorResponse() {
        return errorResponse;
    }

}
