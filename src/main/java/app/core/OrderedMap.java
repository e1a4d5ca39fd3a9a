/*
 * HashMap that also records keys in a list so entries can be returned in the order their keys were
 * first put. put appends each key to the list, even one already present, and remove drops every
 * occurrence of a non-null key. sortedEntries orders entries by the first index of their key in
 * that list; reversedEntryList reverses that order, while snapshot copies entries in plain hash
 * order.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OrderedMap<T, P> extends HashMap<T, P> {
    public static final int $stable = 8;
    /**
     * May hold duplicates: putting A, B, A gives [A, B, A], and indexOf finds the first A, so
     * re-putting a key keeps its original position.
     */
    public final ArrayList insertionOrder = new ArrayList();

    /**
     * entrySet, keySet, values and size go through the get* methods, which call the HashMap
     * versions, so these views iterate in hash order, not insertion order.
     */
    @Override
    public final Set<Map.Entry<T, P>> entrySet() {
        return (Set<Map.Entry<T, P>>) (Set) getEntries();
    }

    public Set<Entry<Object, Object>> getEntries() {
        return (Set<Entry<Object, Object>>) (Set) super.entrySet();
    }

    public Set<Object> getKeys() {
        return (Set<Object>) super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return (Collection<Object>) super.values();
    }

    @Override
    public final Set<T> keySet() {
        return (Set<T>) getKeys();
    }

    @Override
    public P put(T key, P value) {
        P result = super.put(key, value);
        // Appended on every put, including when the key was already present and only its value
        // changed.
        this.insertionOrder.add(key);
        return result;
    }

    @Override
    public P remove(Object obj) {
        P removed = super.remove(obj);
        // Every occurrence of the key is dropped. A null key stays in the list.
        if (obj != null) {
            ArrayList arrayList = this.insertionOrder;
            if (!arrayList.isEmpty()) {
                arrayList.removeAll(Collections.singleton(obj));
            }
        }
        return removed;
    }

    /**
     * Reverses the insertion-ordered set, so the most recently first-put key comes first.
     */
    public final List<Map.Entry<T, P>> reversedEntryList() {
        return CollectionsKt.reversed(sortedEntries());
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Putting in hash iteration order gives the copy a list in that order, so its sortedEntries
     * may differ from this map's.
     */
    public final OrderedMap<T, P> snapshot() {
        OrderedMap<T, P> orderedMap = new OrderedMap<>();
        for (Map.Entry<T, P> entry : entrySet()) {
            orderedMap.put(entry.getKey(), entry.getValue());
        }
        return orderedMap;
    }

    public final Set<Map.Entry<T, P>> sortedEntries() {
        Set<Map.Entry<T, P>> entrySet = entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "entries");
        // indexOf scans the list linearly on each comparison. A key absent from the list gets
        // index -1 and sorts first, and entries whose indexes tie compare equal, so the sorted set
        // keeps only one of them.
        return CollectionsKt.toSortedSet(CollectionsKt.toMutableSet(entrySet), (a, b) -> Integer.compare(insertionOrder.indexOf(a.getKey()), insertionOrder.indexOf(b.getKey())));
    }

    @Override
    public final Collection<P> values() {
        return (Collection<P>) getValues();
    }
}
