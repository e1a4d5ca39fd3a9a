/*
 * Draws a fixed skeleton placeholder for a financial transaction row: gray rounded bars in two
 * rows, separated by 13 dp gaps and closed by a divider. The first row splits its width among
 * weighted spacers and bars, and the second row sizes its bar as a fraction of the width. Nothing
 * is passed in or kept as state; colors come from AppTheme.extraColors and sizes from dimension
 * resources.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

/**
 * Serves as both the vertical gap between rows and the height of every bar, so changing it changes
 * both.
 */
private val shimmerSpacing: Dp = 13.dp

@Composable
fun FinancialTransactionShimmer() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(shimmerSpacing))
        // IntrinsicSize.Min makes the row as tall as its tallest child, here the 13 dp bars, which
        // lets the fillMaxHeight children settle on that height.
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The weights in this row add up to 0.72 and share only the width left after the
            // unweighted 30% spacer, each in proportion to its share of 0.72.
            Spacer(Modifier.weight(0.06f))

            Spacer(
                modifier = Modifier.weight(0.11f).height(shimmerSpacing)
                    .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            )
            Spacer(Modifier.weight(0.02f))
            // The fixed height is applied first, so the fillMaxHeight after it cannot make the bar
            // taller than 13 dp.
            Spacer(
                modifier = Modifier.weight(0.17f).height(shimmerSpacing).fillMaxHeight()
                    .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            )
            // This spacer has no weight, so it is measured first. In a 360 dp row it takes 108 dp,
            // and the weights split the other 252 dp, giving the first bar 0.11 / 0.72 × 252 =
            // 38.5 dp.
            Spacer(Modifier.fillMaxWidth(0.3f))

            Spacer(
                modifier = Modifier.weight(0.07f).height(shimmerSpacing).fillMaxHeight()
                    .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            )
            Spacer(Modifier.weight(0.05f))

            Spacer(
                modifier = Modifier.weight(0.14f).height(shimmerSpacing).fillMaxHeight()
                    .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            )
            Spacer(Modifier.weight(0.1f))
        }
        Spacer(Modifier.height(shimmerSpacing))
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // This row has no weights, so each fraction applies to the width still free. In a 360
            // dp row the gap is 21.6 dp and the bar is 35% of the remaining 338.4 dp, about 118
            // dp.
            Spacer(Modifier.fillMaxWidth(0.06f))
            Spacer(
                modifier = Modifier.fillMaxWidth(0.35f).height(shimmerSpacing)
                    .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            )
        }
        Spacer(Modifier.height(shimmerSpacing))
        // The padding comes after the fixed height, so the vertical margins are taken out of
        // divider_height and not added to it, and the gray03 background covers only what is left.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.divider_height))
                .padding(vertical = dimensionResource(R.dimen.margin_standard))
                .background(color = AppTheme.extraColors.gray03)
        )
    }
}
