/*
 * Singleton comparator that orders Comparable values in natural ascending order through compareTo.
 * The untyped compare casts both arguments to Comparable and delegates to the typed overload.
 * reversed returns the JDK's reverse natural-order comparator.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparableComparator implements Comparator {
    public static final AscendingComparableComparator INSTANCE = new AscendingComparableComparator();

    private AscendingComparableComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compare((Comparable) obj, (Comparable) obj2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) java.util.Collections.reverseOrder();
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Null arguments fail here before compareTo is reached.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }
}
