/*
 * Wraps BadgeIcon for animated-visibility content. badgeValue goes to BadgeIcon's chatBadgeValue
 * parameter, and the scope is unused.
 */
package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ShoppingBagBadgeIconContent(val badgeValue: Long) : @Composable (AnimatedVisibilityScope) -> Unit { @Composable override fun invoke(scope: AnimatedVisibilityScope) { BadgeIcon(chatBadgeValue = badgeValue,) } }
