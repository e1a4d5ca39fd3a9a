/*
 * Draws a gray placeholder layout for a ride-rating screen while its content loads, using Jetpack
 * Compose. RideRatingShimmer is the entry point: a full-screen column that animates all of its
 * children with one shimmer. ShimmerColumn fixes the top-to-bottom order of the placeholder
 * pieces. Each piece is a rounded gray box whose size and spacing come from dimension resources in
 * the shared R and in RideRatingR.
 */
package app.core

import androidx.compose.foundation.background
import com.valentinilk.shimmer.shimmer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R
import cab.snapp.driver.riderating.R as RideRatingR

@Composable
fun RideRatingShimmer() {
    // The shimmer modifier sits on this parent, so one animation sweeps every child box. The boxes
    // only paint gray and have no shimmer of their own. Background comes before shimmer, so the
    // theme background is drawn under the whole area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .shimmer(),
        verticalArrangement = Arrangement.Top
    ) {
        // ShimmerColumn is a ColumnScope extension, so it can only be called inside a Column's
        // content lambda like this one. That scope is what lets it use weight.
        ShimmerColumn()
    }
}

@Composable
fun DividerShimmer() {
    // The two halves each get weight 0.5f, so they split the width left after padding equally. For
    // example, a 360dp row gives two 180dp boxes. Their heights come from different resources, so
    // the halves can differ in thickness.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_standard))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // wrapContentHeight comes before height, so the explicit height still sets the box's final
        // height.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .height(dimensionResource(R.dimen.divider_height))
                .weight(0.5f)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .height(dimensionResource(RideRatingR.dimen.tab_layout_bottom_indicator_height))
                .weight(0.5f)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )
    }
}

@Composable
fun RatingBarTopShimmer() {
    // Padding comes before fillMaxWidth, so the margins stay outside the gray area. The clip uses
    // the large dialog radius, while the background uses the shimmer radius. The visible corners
    // are whichever of the two shapes cuts deeper.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_standard),
                top = dimensionResource(R.dimen.margin_standard),
                end = dimensionResource(R.dimen.margin_standard)
            )
            .fillMaxWidth()
            .height(dimensionResource(RideRatingR.dimen.shimmer_ratingbar_height))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dialog_base_corner_radius_large)))
            .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
    )
}

@Composable
fun RatingBarShimmer() {
    // The wide margin_3xlarge insets on both sides make this bar narrower than the full-width bar
    // in RatingBarTopShimmer.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_3xlarge),
                top = dimensionResource(R.dimen.margin_medium),
                end = dimensionResource(R.dimen.margin_3xlarge)
            )
            .height(dimensionResource(RideRatingR.dimen.shimmer_ratingbar_height))
            .fillMaxWidth()
            .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
    )
}

@Composable
fun ReasonItemShimmer() {
    // Modifiers apply from the outside in. The top gap sits outside the full width, and the
    // horizontal padding is inside it. With Center arrangement, the two fixed-size boxes and the
    // gap between them are centred as one group.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_medium))
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard)
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(RideRatingR.dimen.shimmer_reason_item_width),
                    height = dimensionResource(RideRatingR.dimen.shimmer_reason_item_height)
                )
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )

        // The start padding is applied before size, so it adds margin_small of space between the
        // boxes rather than shrinking this box.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_small))
                .size(
                    width = dimensionResource(RideRatingR.dimen.shimmer_reason_item_width),
                    height = dimensionResource(RideRatingR.dimen.shimmer_reason_item_height)
                )
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )
    }
}

@Composable
fun ColumnScope.ShimmerColumn() {
    TextShimmer()
    RatingBarShimmer()
    RatingRowShimmer()
    DividerShimmer()
    ReasonItemShimmer()
    ReasonItemShimmer()
    ReasonItemShimmer()
    ReasonItemShimmer()
    // With weight(1f, fill = false), this inner column may be no taller than the height left after
    // the rows above. It is not stretched to fill that height, so on a short screen these last two
    // pieces are squeezed instead of pushing the layout past the bottom.
    Column(
        modifier = Modifier.weight(1f, fill = false),
        verticalArrangement = Arrangement.Top
    ) {
        RatingBarTopShimmer()
        TitleTextShimmer()
    }
}

@Composable
fun TitleTextShimmer() {
    // This is the only piece with bottom padding. It adds margin_medium of space below the last
    // placeholder.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_standard),
                top = dimensionResource(R.dimen.margin_standard),
                end = dimensionResource(R.dimen.margin_standard),
                bottom = dimensionResource(R.dimen.margin_medium)
            )
            .fillMaxWidth()
            .height(dimensionResource(RideRatingR.dimen.shimmer_title_text_width))
            .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
    )
}

@Composable
fun RatingRowShimmer() {
    // The top padding is outside the full width and the side padding is inside it, the same order
    // as in ReasonItemShimmer. With Start arrangement, the boxes line up from the left.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_xlarge))
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard)
            ),
        horizontalArrangement = Arrangement.Start
    ) {

        // Each box has margin_3xlarge on both sides, so the space between the two boxes is two
        // such margins.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_3xlarge),
                    end = dimensionResource(R.dimen.margin_3xlarge)
                )
                .size(dimensionResource(RideRatingR.dimen.shimmer_ratingbar_width), dimensionResource(RideRatingR.dimen.shimmer_text_height))
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )

        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_3xlarge),
                    end = dimensionResource(R.dimen.margin_3xlarge)
                )
                .size(dimensionResource(RideRatingR.dimen.shimmer_ratingbar_width), dimensionResource(RideRatingR.dimen.shimmer_text_height))
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )
    }
}

@Composable
fun TextShimmer() {
    // The row fills the width and centres its single box. The row's height is the box height plus
    // the top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard)
            ),
        horizontalArrangement = Arrangement.Center
    ) {

        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_standard))
                .size(dimensionResource(RideRatingR.dimen.shimmer_text_width), dimensionResource(RideRatingR.dimen.shimmer_text_height))
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
        )
    }
}
