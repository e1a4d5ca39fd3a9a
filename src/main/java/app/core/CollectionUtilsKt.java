/*
 * Iterable helpers: size lookups that use Collection.size() only when the iterable is a
 * Collection, a flatten that concatenates nested iterables into one new ArrayList in order, and an
 * unzip that splits pairs into two lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtilsKt extends Collections2 {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Iterables that are not collections are never walked to count them; the caller's default
        // is returned instead.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static final <T> Integer collectionSizeOrNull(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Iterable<? extends T> inner : iterable) {
            CollectionRemoval.addAll(arrayList, inner);
        }
        return arrayList;
    }

    public static final <T, R> Pair2<List<T>, List<R>> unzip(Iterable<? extends Pair2<? extends T, ? extends R>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // This is only a capacity hint: 10 is used when the size is unknown, and the lists still
        // grow past it if needed.
        int collectionSizeOrDefault = collectionSizeOrDefault(iterable, 10);
        ArrayList<T> arrayList = new ArrayList<>(collectionSizeOrDefault);
        ArrayList<R> secondList = new ArrayList<>(collectionSizeOrDefault);
        for (Pair2<? extends T, ? extends R> pair : iterable) {
            arrayList.add(pair.getFirst());
            secondList.add(pair.getSecond());
        }
        // Both lists keep the input order, so index i of each list comes from the same pair; empty
        // input yields two empty lists.
        return PairFactory.to(arrayList, secondList);
    }
}
