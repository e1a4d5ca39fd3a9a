/*
 * Draws a static loading placeholder for an incentive card: a padded, rounded card holding a
 * column of grey rounded bars. IncentiveShimmer stacks six bar composables in a fixed order. Two
 * bars are centred and four sit at the start with a standard horizontal margin. Every bar takes
 * its corner radius from one dimension resource and its fill from AppTheme.extraColors.gray02, so
 * they share one look; nothing animates or holds state.
 */
@file:JvmName("IncentivePlaceholdersKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

@Composable
public fun IncentiveShimmer(): Unit {
    Box {
        Card(
            modifier = Modifier.padding(dimensionResource(R.dimen.margin_small)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.custom_card_view_inner_layer_radius)),
            backgroundColor = MaterialTheme.colors.background
        ) {
            // The call order sets the bar order from top to bottom. Bars touch vertically, since
            // none adds vertical padding.
            Column {
                ShimmerCenteredMedium()
                ShimmerCenteredSmall()
                ShimmerBlockWide()
                ShimmerBlockMedium()
                ShimmerBlockNarrow()
                ShimmerBlockTall()
            }
        }
    }
}

/**
 * Both previews use the ar locale, so they render right to left and the start-aligned bars hug the
 * right edge.
 */
@Preview(locale = "ar")
@Preview(locale = "ar", uiMode = 32)
@Composable
public fun IncentiveShimmerPreview(): Unit {
    BalyTheme {
        IncentiveShimmer()
    }
}

// MarginMedium and SpaceStandard are in ShimmerPlaceholders.kt.

// Horizontal standard margin applied to shimmer blocks that sit directly in their parent
private fun Modifier.standardMarginFromParent(): Modifier = composed {
    // dimensionResource is composable, so the margin is read inside composed. The padding covers
    // both sides, so a 200 dp bar occupies 200 dp plus twice the margin.
    padding(horizontal = dimensionResource(R.dimen.margin_standard))
}

@Composable
public fun ShimmerBlockMedium(): Unit {
    // Padding comes before width, so the margin lies outside the 200 dp grey area. Clip comes
    // before background so the fill takes the rounded shape.
    Box(
        Modifier
            .standardMarginFromParent()
            .width(200.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            .background(AppTheme.extraColors.gray02)
    )
}

@Composable
public fun ShimmerCenteredSmall(): Unit {
    // The full-width wrapper gives Center room to act; without fillMaxWidth it would shrink to 110
    // dp and the bar could not be centred.
    Box(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .width(110.dp)
                .height(25.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .background(AppTheme.extraColors.gray02)
                .align(Alignment.Center)
        )
    }
}

@Composable
public fun ShimmerCenteredMedium(): Unit {
    // This is the first and tallest centred bar, 120 by 39 dp.
    Box(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .width(120.dp)
                .height(39.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .background(AppTheme.extraColors.gray02)
                .align(Alignment.Center)
        )
    }
}

@Composable
public fun ShimmerBlockTall(): Unit {
    Box(
        Modifier
            .standardMarginFromParent()
            .width(100.dp)
            .height(39.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            .background(AppTheme.extraColors.gray02)
    )
}

@Composable
public fun ShimmerBlockWide(): Unit {
    // This is the widest bar, 300 dp, placed directly under the two centred bars.
    Box(
        Modifier
            .standardMarginFromParent()
            .width(300.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            .background(AppTheme.extraColors.gray02)
    )
}

@Composable
public fun ShimmerBlockNarrow(): Unit {
    Box(
        Modifier
            .standardMarginFromParent()
            .width(150.dp)
            .height(25.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            .background(AppTheme.extraColors.gray02)
    )
}
