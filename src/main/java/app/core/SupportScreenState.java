/*
 * Closed state hierarchy for a support screen with a single state, Idle, kept as the singleton
 * INSTANCE so states compare by identity. The public constructor taking a DefaultConstructorMarker
 * forwards to the private one, and Idle calls it with null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class SupportScreenState {
    public static final int $stable = 0;

    public SupportScreenState(DefaultConstructorMarker marker) {
        this();
    }

    private SupportScreenState() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Idle extends SupportScreenState {
        public static final int $stable = 0;
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
