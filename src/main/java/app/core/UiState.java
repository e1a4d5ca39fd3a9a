/*
 * Models three screen states as a closed hierarchy. The private no-argument constructor means only
 * nested classes can extend UiState. Idle, Loading and Failed each expose a single INSTANCE, so
 * states can be compared by identity.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class UiState {
    /**
     * The marker argument is ignored. The nested states pass null to reach the private
     * constructor.
     */
    public UiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Idle extends UiState {
        public static final int $stable = 0;
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Loading extends UiState {
        public static final int $stable = 0;
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Failed extends UiState {
        public static final int $stable = 0;
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }

    public static final int $stable = 0;

    private UiState() {
    }
}
