/*
 * Wraps a failure cause with a flag that can be set only once. makeHandled moves it from 0 to 1
 * atomically through a shared field updater and reports whether this call made the change, and
 * getHandled reads it.
 */
package app.core;

import kotlinx.coroutines.DebugStringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledFailure {
    /**
     * The updater finds the volatile int field by its name, so renaming _handled makes class
     * initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled");

    public final Throwable cause;
    private volatile int _handled;

    public HandledFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public final boolean getHandled() {
        return handledUpdater.get(this) != 0;
    }

    public final boolean makeHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "[" + this.cause + "]";
    }

    // Default-argument constructor: bit 1 of the mask means "handled" was omitted
    public HandledFailure(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? false : handled);
    }
}
