package app.core;


import io.reactivex.Observable;
/**
 * An observable source of items that carries a key.
 *
 * @param <K> the key type
 * @param <T> the element type
 */
public abstract class KeyedItem<K, T> extends Observable<T> {

    public final K key;

    public KeyedItem(K key) {
        this.key = key;
    }

    /**
     * The key is fixed at construction and is null if null was passed.
     */
    public K getKey() {
        return key;
    }
}
