package app.core;


import kotlin.jvm.internal.DefaultConstructorMarker;
@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public abstract class SealedState2 {

    public static final int $stable = 0;

    private SealedState2() {
        super();
    }

    /**
     * Empty passes null; the marker only selects this overload.
     */
    public SealedState2(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
    public static final class Empty extends app.core.SealedState2 {
        public static final int $stable = 0;
        /**
         * Single shared instance, so identity comparison against INSTANCE is enough.
         */
        public static final app.core.SealedState2.Empty INSTANCE = new app.core.SealedState2.Empty();

        private Empty() {
            super(null);
        }
    }
}
