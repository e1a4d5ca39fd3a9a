/*
 * Pairs two sequences element by element through transform and stops at the end of the shorter
 * one. Each iterator() call opens fresh iterators on both sources, so the result can be walked
 * again if the sources allow it. For example, 1, 2, 3 zipped with a, b under string concatenation
 * yields 1a and then 2b.
 */
package app.core;


import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ZipIterable<T1, T2, V> implements Sequence<V> {
   public final Sequence<T1> firstSequence;
   public final Sequence<T2> secondSequence;
   public final Function2<T1, T2, V> transform;

   public Iterator<V> iterator() {
      return (Iterator)(new Iterator<V>() {
         public final Iterator<T1> iterator1;
         public final Iterator<T2> iterator2;

         public final Iterator<T1> getIterator1() {
            return this.iterator1;
         }

         public final Iterator<T2> getIterator2() {
            return this.iterator2;
         }

         public boolean hasNext() {
            // Short-circuits: once the first iterator is exhausted, the second is not asked.
            return this.iterator1.hasNext() && this.iterator2.hasNext();
         }

         public V next() {
            Function2<T1, T2, V> function = ZipIterable.this.transform;
            // The first source is always advanced before the second. Calling next after hasNext
            // has returned false passes on whatever the exhausted iterator throws.
            T1 first = this.iterator1.next();
            T2 second = this.iterator2.next();
            return function.invoke(first, second);
         }

         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }

         {
            this.iterator1 = ZipIterable.this.firstSequence.iterator();
            this.iterator2 = ZipIterable.this.secondSequence.iterator();
         }
      });
   }

   public ZipIterable(Sequence<? extends T1> sequence1, Sequence<? extends T2> sequence2, Function2<? super T1, ? super T2, ? extends V> transform) {
      // A null argument fails at once with an exception naming the parameter.
      Intrinsics.checkNotNullParameter(sequence1, "sequence1");
      Intrinsics.checkNotNullParameter(sequence2, "sequence2");
      Intrinsics.checkNotNullParameter(transform, "transform");
      this.firstSequence = (Sequence)sequence1;
      this.secondSequence = (Sequence)sequence2;
      this.transform = (Function2)transform;
   }
}
