/*
 * Lazily pairs each element of a wrapped sequence with its zero-based position and maps the pair
 * through a two-argument function. Each iterator() call builds a fresh inner iterator over the
 * source, so indices restart at 0 for every traversal and nothing is transformed until next() is
 * called.
 */
package app.core;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Sequence that returns the values from the underlying [sequence][sequence], where each value is
 * transformed by the [transformer][transformer] function. The index of an element is used as
 * an additional argument for the `transformer` call.
 */
public final class IndexedTransformSequence<T, R> implements Sequence<R> {

  public IndexedTransformSequence(
      Sequence<? extends T> sequence,
      Function2<? super Integer, ? super T, ? extends R> transformer
  ) {

    super();
    this.sequence = ((Sequence<T>) sequence);
    this.transformer = ((Function2<Integer, T, R>) transformer);
  }

  @Override
  public Iterator<R> iterator() {

    class IndexIterator implements Iterator<R>, KMappedMarker {

      public final Iterator<T> iterator;

      public int index;

      public IndexIterator() {
          super();
          iterator = sequence.iterator();
      }

      public final Iterator<T> getIterator() {
          return iterator;
      }

      public final int getIndex() {
          return index;
      }

      public final void setIndex(int index) {
          this.index = index;
      }

      @Override
      public boolean hasNext() {

          return iterator.hasNext();
      }

      @Override
      public R next() {

        // Post-increment hands out the current index and advances the counter; after
        // Integer.MAX_VALUE elements the int wraps negative, and that triggers the overflow error
        // rather than passing a negative index on.
        int index = this.index++;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        // For a source of "a", "b" this yields transformer(0, "a") and then transformer(1, "b").
        return transformer.invoke(index, iterator.next());
      }

      @Override
      public void remove() {

        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }
    return new IndexIterator();
  }

  public final Sequence<T> sequence;
  public final Function2<Integer, T, R> transformer;
}
