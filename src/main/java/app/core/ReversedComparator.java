/*
 * Comparator that inverts a wrapped comparator by swapping the arguments. reversed hands back the
 * wrapped comparator instead of wrapping twice.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ReversedComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public ReversedComparator(Comparator<T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public int compare(T t1, T t2) {
        // For example, with natural integer order compare(1, 2) returns the wrapped result for (2,
        // 1), which is positive.
        return this.comparator.compare(t2, t1);
    }

    @Override // java.util.Comparator
    public final Comparator<T> reversed() {
        return this.comparator;
    }

    public final Comparator<T> getComparator() {
        return this.comparator;
    }
}
