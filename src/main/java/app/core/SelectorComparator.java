/*
 * Comparator that orders elements by a Comparable value that a Kotlin selector function extracts
 * from each one.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SelectorComparator<T> implements Comparator {
    public final Function1<T, Comparable<?>> selector;

    public SelectorComparator(Function1<? super T, ? extends Comparable<?>> function1) {
        this.selector = (Function1<T, Comparable<?>>) (Function1) function1;
    }

    // compares in descending order of the selected values
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped: with selected values of 3 for a and 5 for b, compareValues(5,
        // 3) is positive, so a sorts after b; compareValues treats null as smaller, so nulls end
        // up last.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) this.selector.invoke((T) b), (Comparable) this.selector.invoke((T) a));
    }
}
