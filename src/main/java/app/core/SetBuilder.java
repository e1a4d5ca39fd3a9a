/*
 * Mutable set whose elements are the keys of a MapBacking; size, membership, iteration and removal
 * all delegate to it. Bulk changes check that the backing is still mutable before handing off to
 * the superclass. build() freezes the backing and returns either this set or the shared EMPTY.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetBuilder<E> extends AbstractSet2<E> implements Serializable {
    static {
        // The Companion instance is created and then dropped; it is never stored.
        new Companion(null);
    }

    /**
     * Shared empty result for build(); it wraps the backing returned by MapBacking's getEmpty.
     */
    public static final SetBuilder EMPTY = new SetBuilder(MapBacking.Companion.getEmpty$kotlin_stdlib());

    public final MapBacking<E, ?> backing;

    @Override
    public final int getSize() {
        return this.backing.size();
    }

    @Override
    public final Iterator<E> iterator() {
        return this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean add(E element) {
        // A non-negative result from addKey counts as added, and a negative one as not added.
        return this.backing.addKey$kotlin_stdlib(element) >= 0;
    }

    public SetBuilder(MapBacking<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Because the check comes first, a built set rejects the call before any element is
        // processed, even when the collection is empty.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.addAll(elements);
    }

    public final Set<E> build() {
        this.backing.build();
        // An empty set yields EMPTY, so build() on two different empty builders returns the same
        // instance.
        return size() > 0 ? this : EMPTY;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean remove(Object element) {
        return this.backing.removeKey$kotlin_stdlib((E) element);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

    public SetBuilder() {
        this(new MapBacking());
    }

    public SetBuilder(int initialCapacity) {
        this(new MapBacking(initialCapacity));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
