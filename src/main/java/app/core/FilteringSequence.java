/*
 * Lazily wraps a Kotlin Sequence so that iteration stops at the first element the predicate
 * rejects. Each call to iterator() builds a fresh FilteringIterator over a new iterator of the
 * wrapped sequence. That iterator caches one look-ahead element: nextState -1 means not yet
 * computed, 1 means an element is cached, and 0 means iteration is over. Because of this cache,
 * hasNext and next may be called in any order without skipping or repeating elements.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> sequence;

    public FilteringSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The unchecked casts only drop the wildcards; elements are only read from sequence and
        // only passed into predicate.
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator();
    }

    final class FilteringIterator implements Iterator<T>, KMappedMarker {
        private final Iterator<T> iterator;
        private T nextItem;
        private int nextState = -1;

        public FilteringIterator() {
            this.iterator = FilteringSequence.this.sequence.iterator();
        }

        // Yields elements only while the predicate holds; the first rejected element ends the iteration.
        private final void computeNext() {
            Iterator<T> it = this.iterator;
            if (it.hasNext()) {
                T next = it.next();
                if (FilteringSequence.this.predicate.invoke(next).booleanValue()) {
                    this.nextState = 1;
                    this.nextItem = next;
                    return;
                }
            }
            // Reached both when the source is exhausted and when the predicate fails. Once the
            // state is 0, neither hasNext nor next calls computeNext again, so later source
            // elements are never read.
            this.nextState = 0;
        }

        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        public final T getNextItem() {
            return this.nextItem;
        }

        public final int getNextState() {
            return this.nextState;
        }

        @Override
        public boolean hasNext() {
            if (this.nextState == -1) {
                computeNext();
            }
            return this.nextState == 1;
        }

        @Override
        public T next() {
            if (this.nextState == -1) {
                computeNext();
            }
            if (this.nextState == 0) {
                // Example: source [2, 4, 5, 6] with an is-even predicate yields 2 and 4; 5 sets
                // the state to 0, so 6 is never read and a further next throws here.
                throw new NoSuchElementException();
            }
            T t = this.nextItem;
            // Clearing the cache and resetting to -1 makes the following hasNext or next pull a
            // fresh element instead of returning this one again.
            this.nextItem = null;
            this.nextState = -1;
            return t;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public final void setNextItem(T t) {
            this.nextItem = t;
        }

        public final void setNextState(int i) {
            this.nextState = i;
        }
    }
}
