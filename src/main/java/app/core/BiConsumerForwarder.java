/*
 * Adapts a two-argument callback of a result and a throwable: accept does not handle them inline
 * but wraps them in a task and hands it to the owning ReAuthAction's dispatcher through
 * executeInEventLoop. The kind given at construction decides how the result is cast and which task
 * type is built, and the next action and the result consumer go along with the task.
 */
package app.core;

import java9.util.function.Consumer;

public final class BiConsumerForwarder implements BiConsumerAction {
    /**
     * Zero reads the result as Void; any other value reads it as Boolean.
     */
    public final int kind;
    public final ReAuthAction owner;
    public final BiConsumerAction next;
    public final Consumer onResult;

    public BiConsumerForwarder(ReAuthAction reAuthAction, BiConsumerAction biConsumerAction, Consumer consumer, int kind) {
        this.kind = kind;
        this.owner = reAuthAction;
        this.next = biConsumerAction;
        this.onResult = consumer;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Void result = (Void) object;
                Throwable throwable = (Throwable) object2;
                ReAuthAction reAuthAction = this.owner;
                io.sentry.android.core.H task = new io.sentry.android.core.H(reAuthAction, throwable, this.next, this.onResult, 3);
                reAuthAction.trustedDispatcher.executeInEventLoop(task);
                return;
            }
            // Unlike kind 0, this branch passes the Boolean result itself on to the task.
            default: {
                Boolean result = (Boolean) object;
                Throwable throwable = (Throwable) object2;
                ReAuthAction reAuthAction = this.owner;
                io.sentry.android.core.b0 task = new io.sentry.android.core.b0(reAuthAction, throwable, this.next, result, this.onResult, 1);
                reAuthAction.trustedDispatcher.executeInEventLoop(task);
                return;
            }
        }
    }

    @Override
    public final BiConsumerAction andThen(BiConsumerAction biConsumerAction) {
        // Both branches build the same concatenation, so kind has no effect on chaining.
        switch (this.kind) {
            default: {
                return ObservableOperators.concat(this, biConsumerAction);
            }
            case 0: 
        }
        return ObservableOperators.concat(this, biConsumerAction);
    }

}
