/*
 * Defines a fixed set of item UI states as nested subclasses of an abstract base. There are six:
 * Loading, Success, Failure, Idle, Empty and Cancelled. None carries data. Each has a private
 * constructor and a public INSTANCE, so its singleton is the only object of that class, and code
 * can compare states by identity or test them with instanceof.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ItemUiState {
    public static final int $stable = 0;

    /**
     * Public entry point used by the nested states through super(null). The marker is ignored and
     * control passes to the private constructor.
     */
    public ItemUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ItemUiState() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Loading extends ItemUiState {
        public static final int $stable = 0;
        /**
         * Built once when the class initialises. Every use of Loading refers to this single
         * object.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Success extends ItemUiState {
        public static final int $stable = 0;
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Failure extends ItemUiState {
        public static final int $stable = 0;
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Idle extends ItemUiState {
        public static final int $stable = 0;
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Empty extends ItemUiState {
        public static final int $stable = 0;
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Cancelled extends ItemUiState {
        public static final int $stable = 0;
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }
}
