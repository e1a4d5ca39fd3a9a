package app.core;

import java.util.Map;

/**
 * A Map that also exposes getMap and the key lookup getOrImplicitDefault.
 */
public interface ImplicitDefaultMap2<K, V> extends Map<K, V>, ItemAccess {
    Map<K, V> getMap();

    V getOrImplicitDefault(K key);
}
