package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content for an AnimatedVisibility block that shows the badge for the given value.
 */
internal class ChatBadgeIconContent(val badgeValue: Long) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        BadgeIcon(chatBadgeValue = badgeValue,)
    }
}
