/*
 * Lazily flattens a sequence in two steps: each source element goes through the transformer, and
 * the result goes through the iterator function to give an inner iterator. The inner iterators are
 * then drained one after another. The returned iterator holds the source iterator, the current
 * inner iterator and a three-valued state. Both hasNext and next rely on advance to skip empty
 * inner iterators, so the source is only pulled when the current inner iterator is used up.
 * Removal is rejected.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class FlatMapSequence<T, R, E> implements ElementSequence<E> {
    public final Mapper<R, Iterator<E>> iteratorFunction;
    public final ElementSequence<T> sequence;
    public final Mapper<T, R> transformer;

    @SuppressWarnings("unchecked")
    public FlatMapSequence(ElementSequence<? extends T> sequence, Mapper<? super T, ? extends R> transformer, Mapper<? super R, ? extends Iterator<? extends E>> iterator) {
        NullChecks.checkNotNullParameter(sequence, "sequence");
        NullChecks.checkNotNullParameter(transformer, "transformer");
        NullChecks.checkNotNullParameter(iterator, "iterator");
        // The casts drop the wildcard bounds so the fields can be invoked directly. Values only
        // flow from the sequence into the transformer and on into the iterator function, which is
        // the direction the bounds allow.
        this.sequence = (ElementSequence<T>) sequence;
        this.transformer = (Mapper<T, R>) transformer;
        // The cast goes through the raw Mapper type because the nested wildcard in Iterator<?
        // extends E> makes a direct cast to Mapper<R, Iterator<E>> a compile error.
        this.iteratorFunction = (Mapper<R, Iterator<E>>) (Mapper) iterator;
    }

    @Override
    public Iterator<E> iterator() {
        final FlatMapSequence<T, R, E> flatMapSequence = this;
        return new Iterator<E>() {
            private Iterator<? extends E> itemIterator;
            private final Iterator<T> iterator;
            // 0 = not yet computed, 1 = next item ready, 2 = exhausted
            private int state;

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            {
                // Runs once per call to iterator(), so each returned iterator starts its own pass
                // over the source.
                this.iterator = FlatMapSequence.this.sequence.iterator();
            }

            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            @SuppressWarnings("unchecked")
            public final Iterator<E> getItemIterator() {
                return (Iterator<E>) this.itemIterator;
            }

            public final void setItemIterator(Iterator<? extends E> it) {
                this.itemIterator = it;
            }

            public final int getState() {
                return this.state;
            }

            public final void setState(int i) {
                this.state = i;
            }

            // Returns true at once if the current inner iterator still has items. Otherwise it
            // pulls source elements until one maps to a non-empty iterator, discarding empty ones.
            // For example, with source [a, b, c] mapping to [], [x], [], the first call skips a
            // and settles on b's iterator. After x is taken, the next call maps c, finds it empty,
            // runs out of source and sets state 2.
            public final boolean advance() {
                Iterator<? extends E> it = this.itemIterator;
                if (it == null || !it.hasNext()) {
                    while (this.iterator.hasNext()) {
                        Iterator<? extends E> invoke = flatMapSequence.iteratorFunction.invoke(flatMapSequence.transformer.invoke(this.iterator.next()));
                        if (invoke.hasNext()) {
                            this.itemIterator = invoke;
                            this.state = 1;
                            return true;
                        }
                    }
                    this.state = 2;
                    // Clearing the inner iterator on exhaustion keeps state 2 paired with a null
                    // inner iterator.
                    this.itemIterator = null;
                    return false;
                }
                this.state = 1;
                return true;
            }

            @Override
            public boolean hasNext() {
                // The cached state makes repeated hasNext calls idempotent, so no source element
                // is consumed twice.
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advance();
            }

            @Override
            public E next() {
                if (this.state == 2) {
                    throw new NoSuchElementException();
                }
                // State 0 means nothing is positioned yet, so advance runs here. State 1 means
                // hasNext already positioned the inner iterator and must not be advanced again.
                if (this.state == 0 && !advance()) {
                    throw new NoSuchElementException();
                }
                // Resetting to 0 forces the next call to recheck, because this inner iterator may
                // be empty after this element is taken.
                this.state = 0;
                Iterator<? extends E> it = this.itemIterator;
                // Reaching here means state was 1, which advance only sets together with a
                // non-null inner iterator.
                NullChecks.checkNotNull(it);
                return it.next();
            }
        };
    }
}
