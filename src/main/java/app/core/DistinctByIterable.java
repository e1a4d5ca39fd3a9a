/*
 * Lazy Sequence that gives each iteration a DistinctByIterator built from a fresh source iterator
 * and the key selector.
 */
package app.core;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class DistinctByIterable<T, K> implements Sequence<T> {
    public final Function1<T, K> keySelector;
    public final Sequence<T> source;

    public DistinctByIterable(Sequence<? extends T> source, Function1<? super T, ? extends K> keySelector) {
        // A null source or selector throws here, at construction, instead of failing later during
        // iteration.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Sequence<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call begins a new pass over the source, so repeated iteration works only as far as
        // the source permits.
        return new DistinctByIterator(this.source.iterator(), this.keySelector);
    }
}
