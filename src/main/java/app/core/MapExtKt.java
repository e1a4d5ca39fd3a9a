/*
 * Returns an UnmodifiableMap. An existing one is reused as is, an OrderedMap is wrapped through
 * its snapshot rather than the live map, and any other map is wrapped directly.
 */
package app.core;

import java.util.Map;

public final class MapExtKt {
    public static final <K, V> UnmodifiableMap<K, V> toImmutableMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof UnmodifiableMap) {
            return (UnmodifiableMap) map;
        }
        if (map instanceof OrderedMap) {
            return new UnmodifiableMap(((OrderedMap) map).snapshot());
        }
        return new UnmodifiableMap(map);
    }
}
