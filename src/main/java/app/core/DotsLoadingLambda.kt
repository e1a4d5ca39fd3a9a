package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * Shows DotsLoading with fixed 18 dp dots; the composer and changed arguments are not read.
 */
object DotsLoadingLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        DotsLoading(
            dotsSize = 18.dp
        )
    }
}
