/*
 * Models screen state as a closed set of three stateless singletons, Idle, Active and Failed, each
 * reached through its INSTANCE field. Because each state has exactly one object, states can be
 * compared by identity.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class ScreenState3 {

    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Idle extends ScreenState3 {

        public static final int $stable = 0;

        public static final Idle INSTANCE = new Idle();

        /**
         * The private constructor keeps INSTANCE as the only Idle object, which makes identity
         * checks valid.
         */
        private Idle() { }
    }

    @StabilityInferred(parameters = 1)
    public static final class Active extends ScreenState3 {

        public static final int $stable = 0;

        public static final Active INSTANCE = new Active();

        private Active() { }
    }

    @StabilityInferred(parameters = 1)
    public static final class Failed extends ScreenState3 {

        public static final int $stable = 0;

        public static final Failed INSTANCE = new Failed();

        private Failed() { }
    }

    // Prevent external subclassing: only Idle, Active and Failed can extend
    private ScreenState3() {
    }
}
