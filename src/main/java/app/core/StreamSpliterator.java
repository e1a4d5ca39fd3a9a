/*
 * Adapts a stream pipeline to a spliterator. Elements either go straight to a consumer in one pass
 * or are buffered and handed out one at a time, and the buffer, sink and finished flag live in the
 * base class.
 */
package app.core;

import java9.util.function.Consumer;
import java9.util.function.Supplier;

public final class StreamSpliterator<P_IN, P_OUT> extends BaseStreamSpliterator<P_IN, P_OUT, java9.util.stream.J<P_OUT>> {

    public StreamSpliterator(final java9.util.stream.t helper, final Spliterator wrappedSpliterator, final boolean parallel) {
        super(helper, wrappedSpliterator, parallel);
    }

    public StreamSpliterator(final java9.util.stream.t helper, final Supplier spliteratorSupplier, final boolean isParallel) {
        super(helper, spliteratorSupplier, isParallel);
    }

    public final BaseStreamSpliterator wrap(final Spliterator spliterator) {
        return new StreamSpliterator<>(helper, spliterator, isParallel);
    }

    public final void forEachRemaining(final Consumer<? super P_OUT> consumer) {
        // With no buffer and before completion, the whole source goes through the pipeline into
        // the consumer in one call and the spliterator is marked finished. Once buffering has
        // begun, the remaining elements are drained through tryAdvance instead, so buffered
        // elements are not skipped.
        if (buffer == null && !finished) {
            Objects2.requireNonNull(consumer);
            init();
            helper.h(new ConsumerSink(consumer, 1), spliterator);
            finished = true;
        } else {
            while (tryAdvance(consumer));
        }
    }

    public final boolean hasCharacteristics(final int characteristics) {
        return Spliterators.hasCharacteristics(this, characteristics);
    }

    public final boolean tryAdvance(final Consumer<? super P_OUT> consumer) {
        Objects2.requireNonNull(consumer);
        final boolean hasNext = advance();
        if (hasNext)
            consumer.accept((P_OUT) ((java9.util.stream.J) buffer).get(nextToConsume));
        return hasNext;
    }

    public final void initBuffering() {
        buffer = new java9.util.stream.J<P_OUT>();
        bufferSink = helper.i(new ConsumerSink(buffer, 0));
        pusher = new SwitchingSupplier(this, 8);
    }
}
