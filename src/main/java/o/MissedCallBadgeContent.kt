/*
 * Adapts MissedCallBadge to a lambda that takes an AnimatedVisibilityScope. It forwards count
 * unchanged and ignores the scope.
 */
package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class MissedCallBadgeContent(val count: Int) : @Composable (AnimatedVisibilityScope) -> Unit { @Composable override fun invoke(scope: AnimatedVisibilityScope) { MissedCallBadge(count = count,) } }
