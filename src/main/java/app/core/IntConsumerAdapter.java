/*
 * Wraps a Consumer as an IntConsumer and uses the index to choose how each int is delivered:
 * unboxed to a java9.util.stream.w, or boxed for the plain Consumer.
 */
package app.core;

import java9.util.function.Consumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final int index;
    public final Consumer consumer;

    public IntConsumerAdapter(Consumer consumer, int index) {
        this.index = index;
        this.consumer = consumer;
    }

    @Override
    public final void accept(int value) {
        // Only index 0 takes the unboxed path and every other index boxes; at index 0 a consumer
        // that is not a w fails with ClassCastException.
        switch (index) {
            case 0:
                // the consumer takes primitive ints directly
                ((java9.util.stream.w) consumer).accept(value);
                return;
            default:
                {
                    Integer boxed = value;
                    consumer.accept(boxed);
                    return;
                }
        }
    }

    @Override
    public final IntConsumer andThen(IntConsumer other) {
        int index = this.index;
        // Combining is left to ObservableMerge.merge, with this adapter passed before other.
        return ObservableMerge.merge(this, other);
    }
}
