/*
 * Threshold function for swipeable anchors that returns the same 30% fractional threshold for
 * every pair of states, whatever the from and to values are.
 */
package app.core

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
object FractionalThresholdProvider : Lambda<ThresholdConfig>(2), Function2<Int, Int, ThresholdConfig> {
    override fun invoke(
        from: Int,
        to: Int,
    ): ThresholdConfig {
        return FractionalThreshold(0.3f)
    }
}
