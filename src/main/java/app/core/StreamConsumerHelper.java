/*
 * Static adapters that feed values of several shapes into a double sink and forward chaining,
 * start, cancellation and end calls to helper classes.
 */
package app.core;

import java9.util.function.Consumer;
import app.core.Sink;

public final class StreamConsumerHelper {
    public static void acceptInt(Sink.OfDouble sink, int value) {
        StreamSinks.acceptInt(sink, value);
    }

    public static void acceptLong(Sink.OfDouble sink, long value) {
        StreamSinks.acceptLong(sink, value);
    }

    public static void acceptDouble(Sink.OfDouble sink, Double value) {
        // Unboxes the Double, so a null argument throws NullPointerException.
        sink.accept(value.doubleValue());
    }

    public static void acceptBoxed(Sink.OfDouble sink, Object value) {
        // The argument must be a Double, or the cast fails.
        sink.accept((Double) value);
    }

    public static Consumer wrapConsumer(Sink.OfDouble sink, Consumer consumer) {
        return ConsumerChain.chain(sink, consumer);
    }

    public static DoubleSink wrapPrimitive(Sink.OfDouble sink, DoubleSink consumer) {
        return DoubleConsumerChains.chain(sink, consumer);
    }

    public static void advanceLong(Sink.OfDouble sink, long input) {
        StreamSinks.begin(sink, input);
    }

    public static boolean hasRemaining(Sink.OfDouble sink) {
        return StreamSinks.cancellationRequested(sink);
    }

    public static void finish(Sink.OfDouble sink) {
        StreamSinks.end(sink);
    }
}
