/*
 * Stream stage that collects every element into a list, sorts the list with the comparator when
 * upstream ends, and then replays it downstream. begin sizes the buffer, accept fills it, and end
 * sorts it, forwards it and releases it, so the calls must arrive in that order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;

import java9.util.function.Consumer;
import app.core.Sink;
import java9.util.stream.SortedOps;

public final class SortedSink<T> extends SortedOps.AbstractRefSortingSink<T> {
    public ArrayList<T> buffer;

    public SortedSink(Sink<? super T> downstream, Comparator<? super T> comparator) {
        super(downstream, comparator);
    }

    @Override public void accept(double value) {
        SinkDefaults.acceptDouble(this, value);
    }

    @Override public Consumer andThen(Consumer consumer) {
        return ConsumerDefaults.andThen(this, consumer);
    }

    @Override public void begin(long size) {
        // Sizes from 2147483639 upward cannot fit in an array list and are rejected. A negative
        // size means the size is unknown and gives a list with default capacity.
        if (size >= 2147483639L) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }

        buffer = (size >= 0) ? new ArrayList<T>((int) size) : new ArrayList<T>();
    }

    @Override public void accept(int value) {
        SinkDefaults.acceptInt(this, value);
    }

    @Override public void accept(long value) {
        SinkDefaults.acceptLong(this, value);
    }

    @Override public void accept(T t) {
        buffer.add(t);
    }

    @Override public void end() {
        ImmutableListFactory.sort(buffer, comparator);
        long size = buffer.size();
        Sink<? super T> downstream = this.downstream;
        downstream.begin(size);
        // When the cancellationRequestedCalled flag is set, downstream is asked before each
        // element whether to stop; otherwise every element is pushed without that check.
        if (this.cancellationRequestedCalled) {
            for (T t : buffer) {
                if (downstream.cancellationRequested()) {
                    break;
                }
                downstream.accept(t);
            }
        } else {
            IterableUtils.forEach(buffer, new DispatchingConsumer(downstream, 10));
        }
        downstream.end();
        buffer = null;
    }
}
