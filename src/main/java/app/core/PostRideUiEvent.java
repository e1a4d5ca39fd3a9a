/*
 * Post-ride UI events with two members, Loading and Ready. Each has no fields and one shared
 * INSTANCE created through a private constructor, so code tells events apart by comparing against
 * those instances.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class PostRideUiEvent {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Loading extends PostRideUiEvent {
        public static final int $stable = 0;
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Ready extends PostRideUiEvent {
        public static final int $stable = 0;
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super((DefaultConstructorMarker) null);
        }
    }

    private PostRideUiEvent() {
    }

    /**
     * Both subclasses come through here with a null marker, which is ignored before the private
     * constructor runs.
     */
    public /* synthetic */ PostRideUiEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
