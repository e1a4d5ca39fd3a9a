/*
 * Base for an operation that exposes an AtomicOp and applies itself to a subject through perform;
 * toString prints the simple class name, then "@", then the hex identity address.
 */
package app.core;

import kotlinx.coroutines.DebugStringsKt;

import kotlinx.coroutines.internal.AtomicOp;

public abstract class AtomicOperation {
    public abstract AtomicOp<?> getAtomicOp();

    public abstract Object perform(Object subject);

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
