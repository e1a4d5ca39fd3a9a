/*
 * Implements a lazily initialized, settable property delegate. A read runs the initializer at most
 * once under a lock and then caches the result, and a write replaces the value at any time. A
 * sentinel object marks "not yet computed", so null can be stored as a real value.
 */
package app.core;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SynchronizedLazy<T> implements MutablePropertyDelegate<Object, T> {

    public Function0<? extends T> initializer;

    /**
     * Volatile so the unlocked fast-path read sees a value published by another thread.
     */
    public volatile Object value;

    /**
     * Private sentinel, so no caller-supplied value can be mistaken for "uninitialized".
     */
    public static final class UninitializedValue {
        public static final UninitializedValue INSTANCE = new UninitializedValue();

        private UninitializedValue() {
        }
    }

    public SynchronizedLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T result = (T) this.value;
        // Fast path: once a value is set, reads take no lock.
        if (result != UninitializedValue.INSTANCE) {
            return result;
        }
        synchronized (this) {
            result = (T) this.value;
            // Checked again under the lock because another thread may have initialized it between
            // the first check and the lock.
            if (result == UninitializedValue.INSTANCE) {
                Function0<? extends T> zeroArgFunction = this.initializer;
                Intrinsics.checkNotNull(zeroArgFunction);
                result = zeroArgFunction.invoke();
                this.value = result;
                // Cleared after use so the initializer and whatever it captures can be collected.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A write before any read replaces the sentinel, so the initializer then never runs,
        // though it stays referenced.
        synchronized (this) {
            this.value = value;
            Unit unit = Unit.INSTANCE;
        }
    }
}
