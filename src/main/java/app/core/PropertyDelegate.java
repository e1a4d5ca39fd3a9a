/*
 * Read-only property delegate: getValue returns a value given the owning object and the Kotlin
 * property being read.
 */
package app.core;


import kotlin.reflect.KProperty;
public interface PropertyDelegate<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
