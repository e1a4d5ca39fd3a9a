/*
 * Kotlin-style helpers for plain iterators: forEach drains an iterator through a callback, and
 * withIndex wraps one so each element is paired with its position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.IndexingIterator;

import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.Unit;

public class IteratorUtilsKt extends IteratorUtilsBase {
   public static final <T> void forEach(Iterator<? extends T> iterator, Function1<? super T, Unit> operation) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      Intrinsics.checkNotNullParameter(operation, "operation");

      // Consumes the iterator, so a second call on the same iterator does nothing.
      while(iterator.hasNext()) {
         operation.invoke(iterator.next());
      }

   }

   public static final <T> Iterator<IndexedValue<T>> withIndex(Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      // The wrapper is lazy: indexes start at 0, and advancing it advances the source iterator.
      return (Iterator) new IndexingIterator<T>(iterator);
   }
}
