/*
 * Wraps a supplier so that it runs at most once and every later zza call returns the stored
 * result, including a null result. toString shows either the wrapped supplier or the stored value.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzif;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier implements Serializable, zzif {
    @CheckForNull
    public transient Object memoizedInstance;
    public final zzif wrappedSupplier;
    /**
     * Set only after memoizedInstance is written. Because the field is volatile, a thread that
     * sees true also sees the instance. Both fields are transient, so a deserialized copy runs the
     * supplier again.
     */
    public transient volatile boolean memoized;

    public MemoizingSupplier(final zzif supplier) {
        // Fails fast on a null supplier.
        supplier.getClass();
        this.wrappedSupplier = supplier;
    }

    @Override
    public final String toString() {
        return appendPair.appendPair(new StringBuilder("Suppliers.memoize("),
                this.memoized
                        ? appendPair.appendPair(new StringBuilder("<supplier that returned "), this.memoizedInstance, ">")
                        : this.wrappedSupplier,
                ")");
    }

    @Override
    public final Object zza() {
        if (!this.memoized) {
            synchronized (this) {
                // Checked again inside the lock so that threads which waited for it do not call
                // the supplier a second time.
                if (!this.memoized) {
                    final Object zza = this.wrappedSupplier.zza();
                    this.memoizedInstance = zza;
                    this.memoized = true;
                    return zza;
                }
            }
        }
        return this.memoizedInstance;
    }
}
