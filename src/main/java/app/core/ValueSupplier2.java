/*
 * Supplier whose result depends on id. Id 0 builds a MergeableSketch from the three held
 * CharSequences; any other id runs the server re-auth callback of the ReAuthAction held in first.
 */
package app.core;

import java9.util.function.Supplier;

public final class ValueSupplier2 implements Supplier {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The id is the third parameter, placed between the second and third values.
     */
    public ValueSupplier2(Object p1, Object p2, int i, Object p3) {
        this.id = i;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    @Override
    public final Object get() {
        // The id selects which value is supplied.
        switch (this.id) {
            case 0:
                return new MergeableSketch((CharSequence) this.first, (CharSequence) this.second, (CharSequence) this.third);
            default:
                {
                    // Casts throw ClassCastException if first is not a ReAuthAction, or if second
                    // or third is not an AuthMessage or AuthResult.
                    AuthAction action = (ReAuthAction) this.first;
                    return action.callback.onServerReAuth(action.source, (AuthMessage) this.second, (AuthResult) this.third);
                }
        }
    }
}
