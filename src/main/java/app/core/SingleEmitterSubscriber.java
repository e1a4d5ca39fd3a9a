/*
 * Passes a coroutine job's result to a single-result emitter: success goes to onSuccess and
 * failure to tryOnError. Any failure that can't be delivered, because the emitter refuses it or
 * because delivery throws, goes to the context's undeliverable-exception handler.
 */
package app.core;

public final class SingleEmitterSubscriber<T> extends CoroutineJob<T> {
    public final SingleResultEmitter<T> observer;

    public SingleEmitterSubscriber(ExecutionContext parentContext, SingleResultEmitter<T> observer) {
        super(parentContext, false, true);
        this.observer = observer;
    }

    @Override
    public final void onCompleted(T t) {
        try {
            this.observer.onSuccess(t);
        } catch (Throwable error) {
            CoroutineUtils.handleUndeliverableException(error, getContext());
        }
    }

    @Override
    public final void onCompletedExceptionally(Throwable cause, boolean cancelled) {
        try {
            if (!this.observer.tryOnError(cause)) {
                CoroutineUtils.handleUndeliverableException(cause, getContext());
            }
        } catch (Throwable error) {
            // The delivery error is attached to the original cause, so both survive into the
            // handler.
            ThrowableUtils.addSuppressed(cause, error);
            CoroutineUtils.handleUndeliverableException(cause, getContext());
        }
    }
}
