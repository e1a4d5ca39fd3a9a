package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Reuses the chat badge, passing this value as chatBadgeValue.
 */
class ShoppingBagBadgeIconContent(val badgeValue: Long) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> { @Composable override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) { BadgeIcon(chatBadgeValue = badgeValue,) } }
