/*
 * Presents the keys of a MapBacking as a set view: reads, removals and clear go straight to the
 * backing map, so changes show up in both, while adding is refused.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet<E> extends AbstractSet2<E> {
    public final MapBacking<E, ?> backing;

    public MapKeySet(MapBacking<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        super();
        this.backing = backing;
    }

    @Override
    public boolean add(E element) {
        // A key cannot be added without a value, so add and addAll always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<?  extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
   public boolean contains( Object element) {
        return backing.containsKey(element);
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // Iteration is delegated entirely to the backing's key iterator.
        return backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        return backing.removeKey$kotlin_stdlib((E) element);
    }

    @Override
    public boolean removeAll(Collection<?  extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The backing's mutability is checked before the inherited loop removes anything.
        backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?  extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
