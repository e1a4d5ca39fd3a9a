/*
 * Closed set of two states, Idle and Empty. Each state is a singleton, so states can be compared
 * by reference. The no-argument constructor is private, so only the nested classes can extend
 * EmptyState, and they do so through the constructor that takes a DefaultConstructorMarker.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class EmptyState {
    public static final int $stable = 0;

    /**
     * The marker argument is ignored and callers pass null; it only gives nested subclasses a way
     * to reach the private constructor.
     */
    public EmptyState(DefaultConstructorMarker marker) {
        this();
    }

    private EmptyState() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Idle extends EmptyState {
        public static final Idle INSTANCE = new Idle();
        public static final int $stable = 0;

        private Idle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Empty extends EmptyState {
        public static final Empty INSTANCE = new Empty();
        public static final int $stable = 0;

        private Empty() {
            super(null);
        }
    }
}
