/*
 * Builds loading placeholders for Compose screens: grey rounded shapes that stand in for content
 * while it loads, plus two spacer helpers that make gaps out of dimension resources. Each
 * placeholder is a standalone composable with no shared state except `barHeight`. Callers place
 * them in their own layouts. `shimmerColumn` is an extension on `ColumnScope`, so it can only be
 * called inside a `Column`. The `shimmer()` modifier from the shimmer library runs the animated
 * highlight. Colours come from `AppTheme.extraColors`.
 */
@file:JvmName("ShimmerPlaceholders")

package app.core

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import com.valentinilk.shimmer.shimmer

/**
 * Height of every text-line bar in `shimmerColumn`; changing it resizes all six bars at once.
 */
val barHeight = 12.dp

/**
 * The `Spacer` has no size of its own, so its extent is only the padding that `conditional` adds
 * for each side flag. For example, top and bottom set gives a height of twice `margin_medium` and
 * a width of zero.
 */
@Composable
fun MarginMedium(
    shouldSetTopMargin: Boolean = false,
    shouldSetBottomMargin: Boolean = false,
    shouldSetStartMargin: Boolean = false,
    shouldSetEndMargin: Boolean = false,
) {
    Spacer(
        modifier = Modifier
            .conditional(shouldSetTopMargin) { padding(top = dimensionResource(R.dimen.margin_medium)) }
            .conditional(shouldSetBottomMargin) { padding(bottom = dimensionResource(R.dimen.margin_medium)) }
            .conditional(shouldSetStartMargin) { padding(start = dimensionResource(R.dimen.margin_medium)) }
            .conditional(shouldSetEndMargin) { padding(end = dimensionResource(R.dimen.margin_medium)) }
    )
}

/**
 * Same as `MarginMedium`, except that every side uses `margin_standard`, so the two gap sizes can
 * be changed independently in resources.
 */
@Composable
fun SpaceStandard(
    shouldSetTopMargin: Boolean = false,
    shouldSetBottomMargin: Boolean = false,
    shouldSetStartMargin: Boolean = false,
    shouldSetEndMargin: Boolean = false,
) {
    Spacer(
        modifier = Modifier
            .conditional(shouldSetTopMargin) { padding(top = dimensionResource(R.dimen.margin_standard)) }
            .conditional(shouldSetBottomMargin) { padding(bottom = dimensionResource(R.dimen.margin_standard)) }
            .conditional(shouldSetStartMargin) { padding(start = dimensionResource(R.dimen.margin_standard)) }
            .conditional(shouldSetEndMargin) { padding(end = dimensionResource(R.dimen.margin_standard)) }
    )
}

@Composable
fun shimmerWithDivider(){
    // A full-width divider over a 50.dp block reads as a separator followed by one row of content.
    Column(
        modifier = Modifier.shimmerEffect(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before `height`, so the top margin sits above the divider instead of being
        // counted inside its `divider_height`.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.divider_height))
                .background(color = AppTheme.extraColors.gray03)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .background(color = AppTheme.extraColors.gray02)
        )
    }
}
/**
 * Declared on `ColumnScope` so that `weight(1f)` is available: the placeholder takes whatever
 * height the parent column has left after its unweighted children.
 */
@Composable
fun ColumnScope.shimmerColumn() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmerEffect()
            .weight(1f)
            .shimmer(),
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before `background`, so the inset start and top area stays transparent.
        // `fillMaxWidth` then fills only the width left after the start inset.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        // This third bar uses `margin_standard` instead of `margin_medium` on top, which opens a
        // larger gap that splits the six bars into a group of two and a group of four.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_standard))
                .fillMaxWidth()
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        // The last bar is a fixed 180.dp instead of full width, so the block ends in a short line
        // like the end of a paragraph. The six bars add up to 72.dp of bar height plus their top
        // insets.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_standard), top = dimensionResource(R.dimen.margin_medium))
                .width(180.dp)
                .height(barHeight)
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
    }
}
@Composable
fun shimmerCenteredBlock() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // `Modifier.width` respects incoming constraints, so on a parent narrower than 320.dp the
        // block shrinks to fit instead of overflowing. `align(Alignment.Center)` centres it
        // horizontally in the full-width outer box.
        Box(
            modifier = Modifier
                .width(320.dp)
                .height(180.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .background(color = AppTheme.extraColors.gray02)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun shimmerSmallBlock() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // No alignment is given, so the 120 by 40.dp block sits at the top-start of the full-width
        // row.
        Box(
            modifier = Modifier
                .shimmerEffect()
                .width(120.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .background(color = AppTheme.extraColors.gray02)
        )
    }
}

@Composable
fun shimmerBar() {
    Box(
        modifier = Modifier
            .shimmerEffect()
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
            .background(color = AppTheme.extraColors.gray02)
    )
}

@Composable
fun BanningShimmer() {
    // `shimmer()` sits on the outer full-size box, so one animation spans everything drawn inside
    // it, including the card.
    Box(
        Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .shimmer()
    ) {
        // The card uses the same background colour as the screen and the
        // `custom_card_view_inner_layer_radius` corner radius, inset by `margin_small` on every
        // side.
        Card(
            modifier = Modifier.padding(all = dimensionResource(id = R.dimen.margin_small)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.custom_card_view_inner_layer_radius)),
            backgroundColor = MaterialTheme.colors.background
        ) {
        }
    }
}

/**
 * Two previews render in the Arabic locale, one in light mode and one in night mode.
 */
@Composable
@Preview(locale = "ar")
@Preview(locale = "ar", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ShimmerPlaceholdersPreview() {
    BalyTheme {}
}
