/*
 * Adds compute, merge and related Map defaults to any ConcurrentMap using only get, putIfAbsent,
 * replace(key, old, new) and remove(key, old). The update methods loop when a conditional write
 * fails because another thread changed the entry, then retry against the fresh value. A null
 * result from the supplied function means the entry is removed.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class ConcurrentMapExtensions {
    private ConcurrentMapExtensions() {
    }

    /**
     * The function may run several times under contention, so it should have no side effects; only
     * its last result is stored and returned.
     */
    public static <K, V> V compute(ConcurrentMap<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) {
        Objects2.requireNonNull(map);
        V oldValue = map.get(key);
        while (true) {
            V newValue = function.apply(key, oldValue);
            if (newValue != null) {
                if (oldValue != null) {
                    if (map.replace(key, oldValue, newValue)) {
                        return newValue;
                    }
                    // The replace failed because the value changed, so the value is reread and
                    // recomputed.
                    oldValue = map.get(key);
                } else {
                    V existingValue = map.putIfAbsent(key, newValue);
                    if (existingValue == null) {
                        return newValue;
                    }
                    // Another thread inserted first, and its value feeds the next function call.
                    oldValue = existingValue;
                }
            } else if (oldValue == null || map.remove(key, oldValue)) {
                return null;
            } else {
                oldValue = map.get(key);
            }
        }
    }

    /**
     * There is no retry loop here: if another thread inserts between get and putIfAbsent, its
     * value is returned and the computed one is dropped. A null from the function leaves the map
     * unchanged and returns null.
     */
    public static <K, V> V computeIfAbsent(ConcurrentMap<K, V> map, K key, Function<? super K, ? extends V> function) {
        Objects2.requireNonNull(map);
        Objects2.requireNonNull(function);
        V value = map.get(key);
        if (value != null) {
            return value;
        }
        V newValue = function.apply(key);
        if (newValue != null) {
            V existingValue = map.putIfAbsent(key, newValue);
            value = existingValue == null ? newValue : existingValue;
        }
        return value;
    }

    public static <K, V> V computeIfPresent(ConcurrentMap<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) {
        V newValue;
        Objects2.requireNonNull(map);
        Objects2.requireNonNull(function);
        while (true) {
            V oldValue = map.get(key);
            // When the key is absent, the function is never called.
            if (oldValue == null) {
                return null;
            }
            newValue = function.apply(key, oldValue);
            // A null result removes the entry and the method returns null; a failed replace or
            // remove loops and rereads, returning null if the key vanished meanwhile.
            if (newValue != null) {
                if (map.replace(key, oldValue, newValue)) {
                    break;
                }
            } else if (map.remove(key, oldValue)) {
                break;
            }
        }
        return newValue;
    }

    public static <K, V> void forEach(ConcurrentMap<K, V> map, BiConsumerAction<? super K, ? super V> action) {
        Objects2.requireNonNull(map);
        Objects2.requireNonNull(action);
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> entry = it.next();
            K key;
            V value;
            try {
                key = entry.getKey();
                value = entry.getValue();
            } catch (IllegalStateException e) {
                // skip entries that are no longer valid
                continue;
            }
            action.accept(key, value);
        }
    }

    /**
     * A null from get is treated as absence: with {a=1}, key a yields 1 and key b yields
     * defaultValue.
     */
    public static <K, V> V getOrDefault(ConcurrentMap<K, V> map, Object key, V defaultValue) {
        Objects2.requireNonNull(map);
        V value = map.get(key);
        if (value != null) {
            defaultValue = value;
        }
        return defaultValue;
    }

    /**
     * An absent key stores value unchanged; a present key stores function(old, value), or the
     * entry is removed on a null result. Example: {k=2}, value 3 and sum give 5, which is stored
     * and returned.
     */
    public static <K, V> V merge(ConcurrentMap<K, V> map, K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
        V oldValue;
        V newValue;
        Objects2.requireNonNull(map);
        Objects2.requireNonNull(function);
        Objects2.requireNonNull(value);
        oldValue = map.get(key);
        do {
            while (oldValue != null) {
                newValue = function.apply(oldValue, value);
                if (newValue != null) {
                    if (map.replace(key, oldValue, newValue)) {
                        return newValue;
                    }
                } else if (map.remove(key, oldValue)) {
                    return null;
                }
                oldValue = map.get(key);
            }
            // There is no entry now, possibly because another thread removed it; a non-null
            // putIfAbsent result means a concurrent insert, so the outer loop merges with that
            // value.
            oldValue = map.putIfAbsent(key, value);
        } while (oldValue != null);
        newValue = value;
        return newValue;
    }

    public static <K, V> void replaceAll(ConcurrentMap<K, V> map, BiFunction<? super K, ? super V, ? extends V> function) {
        Objects2.requireNonNull(map);
        Objects2.requireNonNull(function);
        forEach(map, new ConcatObservable(3, map, function));
    }
}
