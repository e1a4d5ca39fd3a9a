/*
 * Closed set of notification states: Built carries a Notification.Builder, while Empty and
 * Disabled are singletons with no builder. The private constructor allows only these nested
 * subclasses.
 */
package app.core;

import android.app.Notification;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class NotificationState {
    public static final int $stable = 8;

    public final Notification.Builder builder;

    private NotificationState(Notification.Builder builder) {
        this.builder = builder;
    }

    /**
     * Returns null for Empty and Disabled, since only Built passes a builder.
     */
    public final Notification.Builder getBuilder() {
        return this.builder;
    }

    @StabilityInferred(parameters = 1)
    public static final class Built extends NotificationState {
        public static final int $stable = 0;

        public Built(Notification.Builder builder) {
            super(builder);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Empty extends NotificationState {
        public static final int $stable = 0;
        /**
         * Single shared instance; the private constructor keeps any other Empty from being made.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Disabled extends NotificationState {
        public static final int $stable = 0;
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(null);
        }
    }
}
