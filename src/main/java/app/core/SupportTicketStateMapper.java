/*
 * Stateless singleton mapping two nullable integer codes to a badge. A first code of 0 gives
 * WaitingBadge. A first code of 1 with a second code of 0 gives AnsweredAndUnreadBadges. Anything
 * else, including null, gives HiddenBadges.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SupportTicketStateMapper {
    public static final int $stable = 0;
    public static final SupportTicketStateMapper INSTANCE = new SupportTicketStateMapper();

    private SupportTicketStateMapper() {
    }

    public final BadgeVisibility getSupportTicketState(Integer num, Integer num2) {
        // Example: (1, 0) gives answered-and-unread, (1, 2) gives hidden, and (0, null) gives
        // waiting.
        return (num == null || num.intValue() != 1) ? (num == null || num.intValue() != 0) ? BadgeVisibility.HiddenBadges.INSTANCE : BadgeVisibility.WaitingBadge.INSTANCE : (num2 == null || num2.intValue() != 0) ? BadgeVisibility.HiddenBadges.INSTANCE : BadgeVisibility.AnsweredAndUnreadBadges.INSTANCE;
    }
}
