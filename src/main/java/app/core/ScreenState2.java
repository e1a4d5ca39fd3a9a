package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ScreenState2 {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateA extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateA INSTANCE = new ScreenStateA();

        private ScreenStateA() {
            // Passing null picks the marker constructor, which only delegates to the private one.
            // The marker carries no value.
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateB extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateB INSTANCE = new ScreenStateB();

        private ScreenStateB() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateC extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateC INSTANCE = new ScreenStateC();

        private ScreenStateC() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateD extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateD INSTANCE = new ScreenStateD();

        private ScreenStateD() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateE extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateE INSTANCE = new ScreenStateE();

        private ScreenStateE() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateF extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateF INSTANCE = new ScreenStateF();

        private ScreenStateF() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateG extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateG INSTANCE = new ScreenStateG();

        private ScreenStateG() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScreenStateH extends ScreenState2 {
        public static final int $stable = 0;
        public static final ScreenStateH INSTANCE = new ScreenStateH();

        private ScreenStateH() {
            super(null);
        }
    }

    private ScreenState2() {
    }

    /**
     * The marker is ignored; it gives the nested states a constructor they can call.
     */
    public ScreenState2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
