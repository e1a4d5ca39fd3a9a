/*
 * Null-returning helpers that drain a Deque from the head through pop or its iterator, so an empty
 * deque yields null instead of a NoSuchElementException.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.util.Predicate;

import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DequeExtensions {
    /**
     * On an empty deque pop throws NoSuchElementException, which is caught and turned into null.
     */
    public static final <T> T popOrNull(Deque<T> deque) {
        Intrinsics.checkNotNullParameter(deque, "<this>");
        try {
            return deque.pop();
        } catch (NoSuchElementException unused) {
            return null;
        }
    }

    // Removes elements from the head until one matches the filter and returns it; null if none matches.
    public static final <T> T popUntilOrNull(Deque<T> deque, Predicate<T> filter) {
        Intrinsics.checkNotNullParameter(deque, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        try {
            Iterator<T> it = deque.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator()");
            while (it.hasNext()) {
                T next = it.next();
                if (filter.test(next)) {
                    it.remove();
                    return next;
                }
                // Skipped elements are discarded, not kept. With [a, b, c] where only c matches,
                // the deque ends empty and c is returned. With no match the deque also ends empty
                // and null is returned.
                it.remove();
            }
        } catch (NoSuchElementException unused) {
        }
        return null;
    }

    /**
     * Empties the deque one element at a time through its iterator and leaves an empty deque
     * unchanged.
     */
    public static final <T> void removeAll(Deque<T> deque) {
        Intrinsics.checkNotNullParameter(deque, "<this>");
        try {
            Iterator<T> it = deque.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator()");
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        } catch (NoSuchElementException unused) {
        }
    }
}
