package app.core;

import java9.util.Spliterators;

import java.util.Comparator;

import java9.util.function.Consumer;

/**
 * Spliterator base that never splits; subclasses provide {@code tryAdvance}.
 *
 * @param <T>  The type of element returned by this spliterator.
 * @param <S>  The type returned by {@code trySplit}.
 */
public abstract class AbstractSpliterator<T, S extends java9.util.Spliterator<T>> implements java9.util.Spliterator<T> {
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
        return java9.util.Spliterator.super.hasCharacteristics(characteristic);
    }

    @Override
    public Comparator getComparator() {
        return java9.util.Spliterator.super.getComparator();
    }

    @Override
    public long getExactSizeIfKnown() {
        return java9.util.Spliterator.super.getExactSizeIfKnown();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        java9.util.Spliterator.super.forEachRemaining(consumer);
    }

    @Override
    public abstract boolean tryAdvance(Consumer consumer);
}
