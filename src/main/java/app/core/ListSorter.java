/*
 * Sorts a list in place with the given comparator, for use as an RxJava mapping function.
 */
package app.core;


import io.reactivex.rxjava3.functions.Function;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter<T> implements Function<List<T>, List<T>> {
    public final Comparator<? super T> comparator;

    public ListSorter(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public List<T> apply(List<T> list) throws Exception {
        // The list must be mutable, and it is the same instance that is returned; a null
        // comparator falls back to natural ordering.
        Collections.sort(list, comparator);
        return list;
    }
}
