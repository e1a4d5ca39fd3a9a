/*
 * Holds one value for a delegated Kotlin property and lets subclasses veto or react to writes.
 * setValue asks beforeChange first, stores the new value only when it returns true, then calls
 * afterChange with the old and new values.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
public abstract class ObservableProperty<V> implements MutablePropertyDelegate<Object, V> {
    private V value;

    /**
     * Default allows every write. A subclass can return false to keep the old value, in which case
     * afterChange is skipped.
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public void afterChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // oldValue is captured before the store so that afterChange can still see it.
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
