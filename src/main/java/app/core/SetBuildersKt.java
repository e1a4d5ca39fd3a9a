/*
 * Static helpers that create or finish SetBuilder sets, wrap one element in a singleton set, or
 * put elements into a new TreeSet.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class SetBuildersKt {
    /**
     * The argument must be a SetBuilder, because it is cast before build is called; any other Set
     * throws ClassCastException.
     */
    public static <E> Set<E> build(Set<E> set) {
        Intrinsics.checkNotNullParameter(set, "builder");
        return ((SetBuilder) set).build();
    }

    public static <E> Set<E> createSetBuilder() {
        return new SetBuilder<>();
    }

    public static final <E> Set<E> createSetBuilder(int size) {
        return new SetBuilder<>(size);
    }

    /**
     * Collections.singleton returns an unmodifiable set holding exactly this element.
     */
    public static <T> Set<T> setOf(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    public static final <T> TreeSet<T> sortedSetOf(Comparator<? super T> comparator, T... elements) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Intrinsics.checkNotNullParameter(elements, "elements");
        return IndexUtils.toCollection(elements, new TreeSet(comparator));
    }

    public static <T> TreeSet<T> sortedSetOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return IndexUtils.toCollection(elements, new TreeSet());
    }
}
