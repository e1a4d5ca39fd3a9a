/*
 * Static helpers for an IntStream.a consumer. accept feeds it one value and returns the same
 * consumer for chaining, and merge hands off to ObservableMerge.merge.
 */
package app.core;

import java9.util.stream.IntStream;

public final class IntStreamUtils {

    public static IntStream.a accept(IntStream.a consumer, int i) {
        consumer.accept(i);
        return consumer;
    }

    public static IntConsumer merge(IntStream.a consumer, IntConsumer intConsumer) {
        return ObservableMerge.merge(consumer, intConsumer);
    }
}
