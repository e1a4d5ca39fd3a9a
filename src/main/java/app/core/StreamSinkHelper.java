/*
 * Static helpers that forward values and the begin, end and cancellationRequested calls to the
 * given sink, mostly through StreamSinks. Other helpers combine the sink with another consumer.
 */
package app.core;

import java9.util.function.Consumer;

public final class StreamSinkHelper {

    public static void acceptDouble(java9.util.stream.w.f sink, double d) {
        StreamSinks.acceptDouble(sink, d);
    }

    public static void acceptLong(java9.util.stream.w.f sink, long l) {
        StreamSinks.acceptLong(sink, l);
    }

    /**
     * Unboxes num, so a null Integer throws NullPointerException before the sink sees anything.
     */
    public static void acceptInteger(java9.util.stream.w.f sink, Integer num) {
        sink.accept(num.intValue());
    }

    /**
     * The cast throws ClassCastException for any argument that is not an Integer.
     */
    public static void acceptObject(java9.util.stream.w.f sink, Object integer) {
        sink.accept((Integer) integer);
    }

    public static Consumer wrapConsumer(java9.util.stream.w.f sink, Consumer consumer) {
        return ConsumerChain.andThen(sink, consumer);
    }

    public static IntConsumer wrapSink(java9.util.stream.w.f sink, IntConsumer intConsumer) {
        return ObservableMerge.merge(sink, intConsumer);
    }

    public static void begin(java9.util.stream.w.f sink, long l) {
        StreamSinks.begin(sink, l);
    }

    public static boolean cancellationRequested(java9.util.stream.w.f sink) {
        return StreamSinks.cancellationRequested(sink);
    }

    public static void end(java9.util.stream.w.f sink) {
        StreamSinks.end(sink);
    }
}
