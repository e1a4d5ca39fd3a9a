/*
 * Adds setValue to the read-only property delegate contract, so one delegate serves properties
 * that are both read and written.
 */
package app.core;


import kotlin.reflect.KProperty;
public abstract interface MutablePropertyDelegate<T, V> extends PropertyDelegate<T, V> {
    @Override
    public abstract V getValue(T t, KProperty<?> property);

    public abstract void setValue(T t, KProperty<?> property, V v);
}
