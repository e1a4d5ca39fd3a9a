/*
 * Abstract hooks that allocate and free slots keyed by F.
 */
package app.core;

import kotlin.Unit;

public abstract class SlotAllocator<F> {
    public abstract boolean allocateLocked(F f);

    public abstract Continuation2<Unit>[] freeLocked(F f);
}
