/*
 * Bridges a java.util.Spliterator into the java9.util.Spliterator type, while consumers go the
 * other way: each java9 Consumer handed to tryAdvance or forEachRemaining is wrapped in a
 * ConsumerAdapter so the java.util spliterator can call it. ConsumerAdapter.andThen wraps its
 * argument in a WrappedConsumer to cross back into the java9 type. A null spliterator or consumer
 * is rejected at construction by Objects.requireNonNull.
 */
package app.core;


import java9.util.Objects;
import java.util.Comparator;
import java.util.Spliterator;

import java9.util.function.Consumer;

/**
 * Adapts a java.util Spliterator to java9.util.Spliterator; every call goes straight to the wrapped one.
 */
public final class SpliteratorWrapper<T> implements java9.util.Spliterator<T> {
    public final Spliterator<T> spliterator;

    public SpliteratorWrapper(Spliterator<T> spliterator) {
        Objects.requireNonNull(spliterator);
        this.spliterator = spliterator;
    }

    @Override
    public final int characteristics() {
        return spliterator.characteristics();
    }

    @Override
    public final long estimateSize() {
        return spliterator.estimateSize();
    }

    @Override
    public final void forEachRemaining(Consumer<? super T> consumer) {
        spliterator.forEachRemaining(new ConsumerAdapter<>(consumer));
    }

    @Override
    public final Comparator<? super T> getComparator() {
        return spliterator.getComparator();
    }

    @Override
    public final long getExactSizeIfKnown() {
        return spliterator.getExactSizeIfKnown();
    }

    @Override
    public final boolean hasCharacteristics(int i) {
        return spliterator.hasCharacteristics(i);
    }

    @Override
    public final boolean tryAdvance(Consumer<? super T> consumer) {
        // A new adapter is made on each call, so a loop of single tryAdvance calls allocates one
        // adapter per element.
        return spliterator.tryAdvance(new ConsumerAdapter<>(consumer));
    }

    @Override
    public final java9.util.Spliterator<T> trySplit() {
        Spliterator<T> trySplit = spliterator.trySplit();
        // A null result from the wrapped spliterator means it did not split, and it is passed on
        // as null rather than wrapped.
        if (trySplit == null) {
            return null;
        }
        // The split-off part is wrapped too, so it keeps the java9.util.Spliterator type.
        return new SpliteratorWrapper<>(trySplit);
    }

    public static final class ConsumerAdapter<T> implements java.util.function.Consumer<T> {
        public final Consumer<T> consumer;

        public ConsumerAdapter(Consumer<T> consumer) {
            Objects.requireNonNull(consumer);
            this.consumer = consumer;
        }

        @Override
        public void accept(T t) {
            consumer.accept(t);
        }

        @Override
        public java.util.function.Consumer<T> andThen(java.util.function.Consumer<? super T> consumer) {
            Objects.requireNonNull(consumer);
            return new ConsumerAdapter(this.consumer.andThen(new WrappedConsumer(consumer)));
        }
    }
}
