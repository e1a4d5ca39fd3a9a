/*
 * Supplier whose kind picks what get builds from the stored value. Kind 0 calls t(0) on it, and
 * kind 1 returns it as is. Kind 2 passes two separate results of the collector's supplier to b.c,
 * and kind 3 passes the value as a BinaryOperator to b$a. Any other kind wraps the value in a
 * one-element array. A value of the wrong type for its kind fails with ClassCastException.
 */
package app.core;

import java9.util.function.Supplier;
import java9.util.stream.Collector;

public final class StreamSupplier implements Supplier
{
    public final int kind;
    public final Object value;
    
    public StreamSupplier(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object get() {
        final Object value = this.value;
        switch (this.kind) {
            default: {
                return new Object[] { value };
            }
            case 3: {
                return new java9.util.stream.b$a((BinaryOperator)value);
            }
            case 2: {
                final Collector collector = (Collector)value;
                return new java9.util.stream.b.c(collector.supplier().get(), collector.supplier().get());
            }
            case 1: {
                return value;
            }
            case 0: {
                return ((java9.util.stream.a)value).t(0);
            }
        }
    }
}
