/*
 * Event hierarchy for a full-screen image screen. The private constructor limits subclasses to
 * nested ones, which reach it through the marker constructor. Empty is a case with a single shared
 * instance.
 */
package app.core;


import kotlin.jvm.internal.DefaultConstructorMarker;
@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public abstract class FullScreenImageUiEvent {

    public static final int $stable = 0;

    private FullScreenImageUiEvent() {
        super();
    }

    /**
     * Exists only so nested subclasses can reach the private constructor; Empty passes null
     * because the marker carries no value.
     */
    public FullScreenImageUiEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
    public static final class Empty extends app.core.FullScreenImageUiEvent {
        public static final int $stable = 0;
        public static final app.core.FullScreenImageUiEvent.Empty INSTANCE = new app.core.FullScreenImageUiEvent.Empty();

        private Empty() {
            super(null);
        }
    }
}
