/*
 * Operation outcome: the shared SUCCESS has no cause, and failures carry their Throwable.
 */
package app.core;

// Generic operation result.
public final class CompletionOutcome extends OperationResult {

    public static final CompletionOutcome SUCCESS = new CompletionOutcome();

    private CompletionOutcome() {
    }

    public CompletionOutcome(final Throwable cause) {
        super(cause);
    }
}
