/*
 * Describes which of three badges (answered, unread and waiting) a view should show, through three
 * independent boolean getters. Three singleton implementations cover fixed combinations: answered
 * plus unread, none at all, and waiting alone. Each has a private constructor and is reached only
 * through its static INSTANCE, so callers pass those shared instances rather than creating new
 * ones.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

public interface BadgeVisibility {

    /**
     * Shows the answered and unread badges but never the waiting one. Both true flags are static
     * and fixed in the static initializer.
     */
    @StabilityInferred(parameters = 1)
    public final class AnsweredAndUnreadBadges implements BadgeVisibility {

        public static final BadgeVisibility.AnsweredAndUnreadBadges INSTANCE;
        public static final boolean showAnswered;
        public static final int $stable = 0;
        public static final boolean showUnread;

        static {
            // The instance is created before the flags are assigned, but the getters read the
            // static fields at call time, so they return true once class initialization has
            // finished.
            BadgeVisibility.AnsweredAndUnreadBadges instance = new BadgeVisibility.AnsweredAndUnreadBadges();
            INSTANCE = instance;
            showUnread = true;
            showAnswered = true;
        }

        private AnsweredAndUnreadBadges() {}

        @Override  // app.core.BadgeVisibility
        public boolean getShowAnsweredBadge() {
            return AnsweredAndUnreadBadges.showAnswered;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowUnreadBadge() {
            return AnsweredAndUnreadBadges.showUnread;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowWaitingBadge() {
            return false;
        }
    }

    /**
     * Turns every badge off. All three getters return false, so it needs no flags.
     */
    @StabilityInferred(parameters = 1)
    public final class HiddenBadges implements BadgeVisibility {

        public static final BadgeVisibility.HiddenBadges INSTANCE;
        public static final int $stable = 0;

        static {
            BadgeVisibility.HiddenBadges instance = new BadgeVisibility.HiddenBadges();
            INSTANCE = instance;
        }

        private HiddenBadges() {}

        @Override  // app.core.BadgeVisibility
        public boolean getShowAnsweredBadge() {
            return false;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowUnreadBadge() {
            return false;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowWaitingBadge() {
            return false;
        }
    }

    /**
     * Shows only the waiting badge. The answered and unread getters always return false.
     */
    @StabilityInferred(parameters = 1)
    public final class WaitingBadge implements BadgeVisibility {

        public static final BadgeVisibility.WaitingBadge INSTANCE;
        public static final boolean showWaiting;
        public static final int $stable = 0;

        static {
            BadgeVisibility.WaitingBadge instance = new BadgeVisibility.WaitingBadge();
            INSTANCE = instance;
            showWaiting = true;
        }

        private WaitingBadge() {}

        @Override  // app.core.BadgeVisibility
        public boolean getShowAnsweredBadge() {
            return false;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowUnreadBadge() {
            return false;
        }

        @Override  // app.core.BadgeVisibility
        public boolean getShowWaitingBadge() {
            return WaitingBadge.showWaiting;
        }
    }

    /**
     * The getters are independent, so an implementation could enable any mix of badges; the three
     * defined here use only three combinations.
     */
    boolean getShowAnsweredBadge();

    boolean getShowUnreadBadge();

    boolean getShowWaitingBadge();
}
