/*
 * Default behaviour for Sink: begin and end do nothing, the cancellation check reports false, the
 * primitive accept variants throw IllegalStateException, and chaining goes through ConsumerChain.
 */
package app.core;

import java9.util.function.Consumer;
import app.core.Sink;

public final class StreamSinks {
    public static Consumer chainSink(Sink sink, Consumer s) {
        return ConsumerChain.andThen(sink, s);
    }

    public static void begin(Sink sink, long b) {
    }

    public static void end(Sink sink) {
    }

    public static boolean cancellationRequested(Sink sink) {
        return false;
    }

    /**
     * A Sink reached through the wrong primitive accept fails at once instead of dropping the
     * value.
     */
    public static void acceptInt(Sink sink, int t) {
        throw new IllegalStateException("called wrong accept method");
    }

    public static void acceptLong(Sink sink, long t) {
        throw new IllegalStateException("called wrong accept method");
    }

    public static void acceptDouble(Sink sink, double t) {
        throw new IllegalStateException("called wrong accept method");
    }
}
