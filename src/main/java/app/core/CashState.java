/*
 * Cash state types: an abstract base with one nested subclass, CollectedCash, which holds a
 * collected amount as a double that can be read and replaced after construction.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class CashState {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 0)
    public static final class CollectedCash extends app.core.CashState {
        public static final int $stable = 8;
        /**
         * Public and not final, so it can be changed directly as well as through setCollectedCash.
         */
        public double collectedCash;

        public final double getCollectedCash() {
            return this.collectedCash;
        }

        public final void setCollectedCash(double collectedCash) {
            this.collectedCash = collectedCash;
        }

        public CollectedCash(double collectedCash) {
            super((DefaultConstructorMarker) null);
            this.collectedCash = collectedCash;
        }
    }

    private CashState() {
    }

    public CashState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
