package app.core;

public final class RetryHelper {
    private RetryHelper() {
    }

    /**
     * Performs an operation and performs it again while {@code maybeModify} returns new arguments,
     * at most {@code numRetries} times in total. If {@code numRetries} is below one the operation runs once.
     *
     * @param numRetries   number of retries
     * @param args         the initial args value.
     * @param operation    the operation to perform.
     * @param maybeModify  returns the arguments for the next attempt, or null to stop; after null the
     *                     operation is not executed again.
     * @param <TInput>     the type of the single arg.
     * @param <TResult>    the return type of the function.
     * @param <TException> the type of the exception that the function may (or may not) throw.
     * @throws TException the exception thrown by the operation.
     * @return the result of the last attempt
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            final int numRetries,
            final TInput args,
            final com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException> operation,
            final com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult> maybeModify
    )
            throws TException {
        // Below one, maybeModify is never called and the single result is returned.
        if (numRetries < 1) {
            return operation.apply(args);
        }
        TResult result;
        var newArgs = args;
        var n = numRetries;
        // With numRetries 3 and maybeModify never returning null, operation runs three times.
        // maybeModify is still called after the last run, and its value is discarded.
        do {
            result = operation.apply(newArgs);
            newArgs = maybeModify.shouldRetry(newArgs, result);
            if (newArgs == null) {
                // the modify value signals to terminate
                break;
            }
            n--;
        } while (n >= 1);
        // Returns the latest result whether the loop ended by count or by null. An exception from
        // either callback propagates immediately without another attempt.
        return result;
    }
}
