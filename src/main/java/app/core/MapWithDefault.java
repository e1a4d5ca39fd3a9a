/*
 * Map that also exposes its backing map and a default-aware lookup.
 */
package app.core;


import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface MapWithDefault<K, V> extends Map<K, V>, KMappedMarker {
    Map<K, V> getMap();

    V getOrImplicitDefault(K key);
}
