/*
 * A closed set of three screen states, Loading, Empty and Ready. Each is a single INSTANCE with no
 * data, so states can be compared by identity. The nested classes reach the private constructor
 * through the public one that takes a DefaultConstructorMarker, passing null. $stable = 0 and
 * @StabilityInferred mark them stable for Compose.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ScreenState7 {
    public static final int $stable = 0;

    public ScreenState7(DefaultConstructorMarker marker) {
        this();
    }

    private ScreenState7() {}

    @StabilityInferred(parameters = 1)
    public static final class Loading extends ScreenState7 {
        public static final int $stable = 0;
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Empty extends ScreenState7 {
        public static final int $stable = 0;
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Ready extends ScreenState7 {
        public static final int $stable = 0;
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }
}
