package app.core;

import java.util.Comparator;

import java9.util.function.Consumer;

/**
 * Spliterator base that never splits; subclasses provide {@code tryAdvance}.
 *
 * @param <T>  The type of element returned by this spliterator.
 * @param <S>  The type returned by {@code trySplit}.
 */
public abstract class AbstractSpliterator<T, S extends ListSpliterator<T>> implements ListSpliterator<T> {
    public int position;

    @Override
    public long estimateSize() {
        // position stores a negated size: position -4 reports 3 elements left.
        return -position - 1;
    }

    @Override
    public int characteristics() {
        // ORDERED | SIZED | IMMUTABLE | SUBSIZED
        return 17488;
    }

    @Override
    public S trySplit() {
        // Never splits, so the whole sequence is always handled as one piece.
        return null;
    }

    @Override
    public boolean hasCharacteristics(int characteristic) {
        return Spliterators.hasCharacteristics(this, characteristic);
    }

    @Override
    public Comparator getComparator() {
        return Spliterators.getComparator(this);
    }

    @Override
    public long getExactSizeIfKnown() {
        return Spliterators.getExactSizeIfKnown(this);
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Spliterators.forEachRemaining(this, consumer);
    }

    @Override
    public abstract boolean tryAdvance(Consumer consumer);
}
