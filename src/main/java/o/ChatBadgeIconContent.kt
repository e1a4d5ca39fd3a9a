/*
 * Adapts BadgeIcon to a lambda that takes an AnimatedVisibilityScope. It passes badgeValue through
 * and ignores the scope.
 */
package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ChatBadgeIconContent(val badgeValue: Long) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        BadgeIcon(chatBadgeValue = badgeValue,)
    }
}
