/*
 * Closed state type with two singleton members, Active and Idle, neither of which holds fields.
 * The public marker constructor forwards to the private one, and both nested states reach it by
 * passing null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class SealedState {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Active extends SealedState {
        public static final int $stable = 0;
        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    private SealedState() {
    }

    public SealedState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 1)
    public static final class Idle extends SealedState {
        public static final int $stable = 0;
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
