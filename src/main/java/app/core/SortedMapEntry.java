/*
 * Stores one key/value pair of a sorted array map. Entries are ordered by their Comparable keys
 * and compared for equality like any Map.Entry. Writes through setValue first ask the owning map
 * whether it may be changed, so entries of a map that rejects mutation cannot be altered.
 */
package app.core;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedArrayMap sortedArrayMap, Comparable key, Object obj) {
        this.map = sortedArrayMap;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Order depends on the keys alone. Comparing with any other type throws a
        // ClassCastException, and a null key throws a NullPointerException.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Comparable comparable = this.key;
        // Any Map.Entry with equal key and value matches, null-safe on both sides. For example, a
        // null key with value 1 equals another entry whose key is null and value is 1.
        if (comparable == null ? key == null : comparable.equals(key)) {
            Object obj2 = this.value;
            Object value = entry.getValue();
            if (obj2 == null ? value == null : obj2.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int iHashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires for equality
        // with entries from other maps.
        return iHashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The map's mutability check runs before anything is changed. The value is replaced only
        // after it returns, and the old value is handed back.
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Prints "key=value", showing nulls as "null".
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }
}
