/*
 * OperationResult variant with a shared SUCCESS instance that has no throwable, or a new instance
 * that wraps one.
 */
package app.core;

public final class FutureResult extends OperationResult {
    public static final FutureResult SUCCESS = new FutureResult();

    private FutureResult() {
    }

    public FutureResult(Throwable th) {
        super(th);
    }
}
