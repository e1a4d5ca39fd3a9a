package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * AnimatedVisibility content that shows the missed-call badge for count.
 */
class MissedCallBadgeContent(val count: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> { @Composable override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) { MissedCallBadge(count = count,) } }
