/*
 * Draws the dots loading indicator at a fixed 18 dp size.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object DotsLoadingLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DotsLoading(
            size = 18.dp
        )
    }
}
