/*
 * Iterator that yields the source's elements in order but skips any element whose key, computed by
 * keySelector, has already appeared. Kotlin's AbstractIterator calls computeNext lazily, and
 * computeNext either publishes the next element with setNext or ends iteration with done.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.collections.AbstractIterator;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctByIterator<T, K> extends AbstractIterator<T> {
    public final Iterator<T>    source;
    public final Function1<T, K> keySelector;
    /**
     * Holds the key of every element yielded so far and is never cleared, so memory grows with the
     * number of distinct keys.
     */
    public final HashSet<K> seenKeys;

    public DistinctByIterator(Iterator<? extends T> source, Function1<? super T, ? extends K> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
        seenKeys = new HashSet<>();
    }

    @Override
    public final void computeNext() {
        K key5;
        T object;
        // HashSet.add returns false for a key already present, so the loop keeps pulling until a
        // new key appears or the source runs out; keys compare by equals and hashCode, and a null
        // key counts once.
        do {
            if (!this.source.hasNext()) {
                done();
                return;
            }
            object = this.source.next();
            key5 = this.keySelector.invoke(object);
        } while (!this.seenKeys.add(key5));
        this.setNext(object);
    }
}
