/*
 * Closed set of three screen states, Idle, Active and Closed, each a stateless subclass exposed as
 * one shared INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ScreenState8 {
    public static final int $stable = 0;

    /**
     * Constructor the nested subclasses reach with super(null); the marker is ignored and only the
     * private constructor runs.
     */
    public ScreenState8(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ScreenState8() {}

    @StabilityInferred(parameters = 1)
    public static final class Idle extends ScreenState8 {
        public static final int $stable = 0;
        /**
         * Created once when the class initialises, so every access returns the same object.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Active extends ScreenState8 {
        public static final int $stable = 0;
        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Closed extends ScreenState8 {
        public static final int $stable = 0;
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(null);
        }
    }
}
