/*
 * Base for results that are either a success, with no cause, or a failure carrying a non-null
 * Throwable. isSuccess and toString both derive their answer only from that cause.
 */
package app.core;


import io.netty.util.internal.ObjectUtil;
public abstract class OperationResult {
    private final Throwable cause;

    public OperationResult() {
        this.cause = null;
    }

    public OperationResult(Throwable cause) {
        // ObjectUtil.checkNotNull throws NullPointerException for a null cause, so a failure can
        // never read as a success.
        this.cause = ObjectUtil.checkNotNull(cause, "cause");
    }

    public final boolean isSuccess() {
        return this.cause == null;
    }

    public final Throwable cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        Throwable cause = this.cause();
        if (cause == null) {
            // For a subclass named Done, this prints Done(SUCCESS). A failure instead prints the
            // cause's toString, for example Done(java.io.IOException: reset).
            return this.getClass().getSimpleName() + "(SUCCESS)";
        } else {
            return this.getClass().getSimpleName() + "(" + cause + ")";
        }
    }
}
