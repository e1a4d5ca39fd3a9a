/*
 * Eight profile-edit UI events, ScreenStateA through ScreenStateH, each a field-free singleton
 * with a public INSTANCE. An event carries no data and is told apart only by its subclass.
 * Building any of them runs the base marker constructor with null, which delegates to the private
 * no-argument constructor; nothing else executes.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ProfileEditUiEvent {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateA extends ProfileEditUiEvent {
        public static final int $stable = 0;
        /**
         * INSTANCE is created when ScreenStateA is first initialized. The private constructor
         * allows no other instance outside this class, so equality and identity checks against
         * INSTANCE agree. The same holds for the seven classes below.
         */
        public static final ScreenStateA INSTANCE = new ScreenStateA();

        private ScreenStateA() {
            // Passing null picks the marker constructor, which only delegates to the private one.
            // The marker carries no value.
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateB extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateB INSTANCE = new ScreenStateB();

        private ScreenStateB() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateC extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateC INSTANCE = new ScreenStateC();

        private ScreenStateC() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateD extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateD INSTANCE = new ScreenStateD();

        private ScreenStateD() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateE extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateE INSTANCE = new ScreenStateE();

        private ScreenStateE() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateF extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateF INSTANCE = new ScreenStateF();

        private ScreenStateF() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateG extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateG INSTANCE = new ScreenStateG();

        private ScreenStateG() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateH extends ProfileEditUiEvent {
        public static final int $stable = 0;
        public static final ScreenStateH INSTANCE = new ScreenStateH();

        private ScreenStateH() {
            super(null);
        }
    }

    /**
     * Private, so code outside this class can subclass only through the public marker constructor.
     * The nested states use that marker path as well.
     */
    private ProfileEditUiEvent() {
    }

    /**
     * The marker is ignored; it gives the nested states a constructor they can call.
     */
    public ProfileEditUiEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
