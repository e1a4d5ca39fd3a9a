/*
 * Supplies a value on demand: kind 0 looks up the held string through NameLookup on every get, and
 * any other kind returns the held value cast to ComponentProvider.
 */
package app.core;

public final class DelegatingSupplier implements ProvidedValue2 {
    public final int kind;
    public final Object value;

    public DelegatingSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return NameLookup.lookup((String)this.value);
            default:
        }
        return (ComponentProvider)this.value;
    }
}
