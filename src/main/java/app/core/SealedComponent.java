/*
 * Abstract base whose public constructor ignores its marker argument and forwards to the private
 * no-argument constructor. Empty is its one nested subclass; it passes null as the marker and is
 * exposed as a shared INSTANCE created when the class loads.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class SealedComponent {

    private SealedComponent() {}

    public SealedComponent(DefaultConstructorMarker marker) {
        this();
    }

    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)

    public static final class Empty extends SealedComponent {
        public static final Empty INSTANCE = new Empty();

        public static final int $stable = 0;

        private Empty() {
            super(null);
        }
    }
}
