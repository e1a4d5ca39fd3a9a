/*
 * Static forwarding helpers for java9 Sink.OfLong. Each passes a sink and a value to StreamSinks
 * or the consumer-chain helpers, so an implementing sink can delegate its default methods here.
 */
package app.core;

import java9.util.function.Consumer;
import java9.util.stream.Sink;

public final class SinkDelegates {
  public static void acceptDouble(Sink.OfLong sink, double value) {
    StreamSinks.acceptDouble(sink, value);
  }

  public static void acceptInt(Sink.OfLong sink, int value) {
    StreamSinks.acceptInt(sink, value);
  }

  public static void acceptBoxedLong(Sink.OfLong sink, Long value) {
    // Unboxes before forwarding, so a null Long throws a NullPointerException.
    sink.accept(value.longValue());
  }

  public static void acceptObject(Sink.OfLong sink, Object obj) {
    // A non-Long object fails the cast with a ClassCastException. A Long is passed to the sink's
    // boxed accept.
    sink.accept((Long) obj);
  }

  public static Consumer andThen(Sink.OfLong sink, Consumer after) {
    return ConsumerChain.andThen(sink, after);
  }

  public static LongValueConsumer andThen(Sink.OfLong sink, LongValueConsumer after) {
    return LongConsumerChains.andThen(sink, after);
  }

  public static void begin(Sink.OfLong sink, long size) {
    StreamSinks.begin(sink, size);
  }

  public static boolean cancellationRequested(Sink.OfLong sink) {
    return StreamSinks.cancellationRequested(sink);
  }

  public static void end(Sink.OfLong sink) {
    StreamSinks.end(sink);
  }
}
