/*
 * Abstract base for destination UI states. The nested subclasses Failed, Loading and Empty carry
 * no data and have private constructors, so each exists only as its INSTANCE and can be compared
 * by identity or checked with instanceof.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * destination State
 */
@StabilityInferred(parameters = 1)
public abstract class DestinationState {
    public static final int $stable = 0;

    /**
     *  failed
     */
    @StabilityInferred(parameters = 1)
    public static final class Failed extends DestinationState {
        public static final DestinationState.Failed INSTANCE = new DestinationState.Failed();
        public static final int $stable = 0;

        private Failed() {
            super(null);
        }

    }

    /**
     *  Loading
     */
    @StabilityInferred(parameters = 1)
    public static final class Loading extends DestinationState {
        public static final DestinationState.Loading INSTANCE = new DestinationState.Loading();
        public static final int $stable = 0;

        private Loading() {
            super(null);
        }

    }

    /**
     *  Empty
     */
    @StabilityInferred(parameters = 1)
    public static final class Empty extends DestinationState {
        public static final DestinationState.Empty INSTANCE = new DestinationState.Empty();
        public static final int $stable = 0;

        private Empty() {
            super(null);
        }

    }

    /**
     * Subclasses call this with null. The marker is never read, and the call simply delegates to
     * the private constructor.
     */
    public DestinationState(DefaultConstructorMarker marker) {
        this();
    }

    private DestinationState() {
    }

}
