/*
 * Abstract state type with two data-free singletons, Idle and Active, which can be compared by
 * reference through their INSTANCE fields. The no-argument constructor is private, so subclasses
 * reach it through the marker constructor. Both Idle and Active call that constructor with null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class ScreenState6 {
    public static final int $stable = 0;

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public ScreenState6(DefaultConstructorMarker k) {
        this();
    }

    private ScreenState6() {
        
    }
    
    @StabilityInferred(parameters = 1)
    public static final class Idle extends app.core.ScreenState6 {
        public static final app.core.ScreenState6.Idle INSTANCE;
        public static final int $stable = 0;
        
        private Idle() {
            super(null);
        }
        
        static {
            // INSTANCE is set once, when the class is initialized.
            Idle idle;
            idle = new Idle();
            INSTANCE = idle;
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class Active extends app.core.ScreenState6 {
        public static final app.core.ScreenState6.Active INSTANCE;
        public static final int $stable = 0;
        
        private Active() {
            super(null);
        }
        
        static {
            // Built in the same way as Idle, as a single instance created when the class is
            // initialized.
            Active active;
            active = new Active();
            INSTANCE = active;
        }
    }
}
