/*
 * Flowable base class that carries a key, set once at construction and read through getKey.
 */
package app.core;


import io.reactivex.rxjava3.core.Flowable;
public abstract class KeyedResource<K, T> extends Flowable<T> {

    public final K key;

    public KeyedResource(K key) {
        this.key = key;
    }

    public K getKey() {
        return this.key;
    }
}
