/*
 * Read-only view of the map given at construction. Every query reads that same map object, so
 * changes made to it through other references show up here. Each mutating Map method throws
 * UnsupportedOperationException. entrySet and the reversed entries follow an OrderedMap's own
 * ordering when the wrapped map is one; keySet and values always come straight from it. Map
 * methods such as size and keySet route through Kotlin-style getters like getSize and getKeys.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@StabilityInferred(parameters = 0)
public final class UnmodifiableMap<K, V> implements Map<K, V>, ItemAccess {
    public static final int $stable = 8;
    public final Map<K, V> delegate;

    public UnmodifiableMap(Map<K, ? extends V> inner) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        // The unchecked cast widens the value type. No method here stores a value into the map.
        this.delegate = (Map<K, V>) inner;
    }

    @Override // java.util.Map
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * These throw whatever the key or the function is, even when the call would leave the map
     * unchanged.
     */
    public V compute(K k, BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public V computeIfAbsent(K k, Function<? super K, ? extends V> mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public V computeIfPresent(K k, BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    /**
     * Routed through getEntries so an OrderedMap's ordering applies to entry iteration.
     */
    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override // java.util.Map
    public V get(Object obj) {
        return this.delegate.get(obj);
    }

    public Set<Map.Entry<K, V>> getEntries() {
        Map<K, V> map = this.delegate;
        // For an OrderedMap, its sortedEntries set replaces the plain entrySet.
        if (map instanceof OrderedMap) {
            return ((OrderedMap) map).sortedEntries();
        }
        return map.entrySet();
    }

    public Set<K> getKeys() {
        return this.delegate.keySet();
    }

    public final List<Map.Entry<K, V>> getReversedEntries() {
        Map<K, V> map = this.delegate;
        if (map instanceof OrderedMap) {
            return ((OrderedMap) map).reversedEntryList();
        }
        // For any other map, entrySet order is reversed: entries a, b, c come back as c, b, a.
        return CollectionUtils.reversed(this.delegate.entrySet());
    }

    public int getSize() {
        return this.delegate.size();
    }

    public Collection<V> getValues() {
        return this.delegate.values();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        return getKeys();
    }

    public V merge(K k, V v, BiFunction<? super V, ? super V, ? extends V> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws even when the key already maps to an equal value, so a no-op write is still refused.
     */
    @Override // java.util.Map
    public V put(K k, V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public V putIfAbsent(K k, V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Both remove overloads throw whether or not the key is present.
     */
    @Override // java.util.Map
    public V remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public V replace(K k, V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean replace(K k, V v, V v2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return getSize();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        return getValues();
    }
}
