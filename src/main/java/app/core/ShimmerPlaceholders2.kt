/*
 * Builds static gray placeholder layouts that stand in for a support screen while its content
 * loads. Small composables each draw one block shape (ride row, section title, FAQ row, category
 * row, dividers), and ShimmerList and SupportScreenShimmer emit them in a fixed top-to-bottom
 * order. Every block is a Box painted AppTheme.extraColors.gray02 with the shared
 * bg_shimmer_corner_radius rounding and sized from dimension resources. Neither list wraps its
 * children in a layout, so the caller's container decides how they stack. SupportShimmer shows
 * this by placing ShimmerList in a scrolling Column with the shimmer modifier, which animates the
 * gray blocks.
 */
@file:Suppress("LongMethod", "FunctionNaming")
@file:JvmName("ShimmerPlaceholders2")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.support.R
import cab.snapp.driver.common.R as commonR
import com.valentinilk.shimmer.shimmer

/**
 * Ride-row placeholder: a fixed-size thumbnail block followed by a bar that takes up the rest of
 * the row width.
 */
@Composable
fun RideShimmer() {
    Row(
        modifier =
            Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .fillMaxWidth()
    ) {
        // Padding comes before background, so the margin_medium gap stays unpainted and only the
        // in_app_ticketing_recent_ride width by height area is gray.
        Box(
            modifier =
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_medium))
                    .size(
                        dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_width),
                        dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_height)
                    )
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
        // Row measures its children in order, so fillMaxWidth here fills only the width left after
        // the first block and both start paddings. Sharing the recent_ride height keeps the two
        // blocks level.
        Box(
            modifier =
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_medium))
                    .height(dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_height))
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
    }
}

/**
 * Category-row placeholder built with ConstraintLayout, because the title is placed relative to
 * the end icon and the subtitle relative to the start icon rather than in a simple row.
 */
@Composable
fun SupportCategoryShimmer() {
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.shimmer_ver_start))
    ) {
        // First line: start icon, title and end icon; the subtitle sits below, after the start icon.
        val (endIcon, title, startIcon, subtitle) = createRefs()
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.shimmer_text_height))
                    .constrainAs(startIcon) {
                        // Start and end follow layout direction, so in a right-to-left locale such
                        // as the "ar" preview this icon moves to the right edge and the end icon
                        // moves to the left.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
        // The title has only end and top anchors, so it hugs the end icon instead of the start
        // icon. The margin_small end padding is the visible gap between the title and that icon.
        Box(
            modifier =
                Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_small))
                    .size(
                        height = dimensionResource(id = R.dimen.shimmer_text_height),
                        width = dimensionResource(id = R.dimen.shimmer_support_item_text_width)
                    )
                    .constrainAs(title) {
                        end.linkTo(endIcon.start)
                        top.linkTo(parent.top)
                    }
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
        // A square of shimmer_text_height, the same as the title's height, so the icons and the
        // title share one top line and one bottom line.
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.shimmer_text_height))
                    .constrainAs(endIcon) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
        // Anchored below endIcon. Both icons have the same top and height, so this equals placing
        // it below the start icon.
        Row(
            modifier =
                Modifier
                    .constrainAs(subtitle) {
                        start.linkTo(startIcon.end)
                        end.linkTo(parent.end)
                        top.linkTo(endIcon.bottom)
                    }
        ) {
            // weight(1f) stretches the bar across whatever width the Row is measured with, less
            // its paddings. The margin_xsmall top padding separates it from the first line.
            Box(
                modifier =
                    Modifier
                        .padding(
                            end = dimensionResource(id = R.dimen.shimmer_ver_end),
                            start = dimensionResource(id = R.dimen.margin_medium),
                            top = dimensionResource(id = R.dimen.margin_xsmall)
                        )
                        .height(dimensionResource(id = R.dimen.shimmer_text_height))
                        .weight(1f)
                        .background(
                            color = AppTheme.extraColors.gray02,
                            shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                        )
            )
        }
    }
}

/**
 * FAQ-row placeholder: a text bar that stretches, followed by a square icon at the end.
 */
@Composable
fun SupportFaqShimmer() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.shimmer_ver_start))
    ) {
        // Row measures the unweighted icon first, so this weighted bar gets only the remaining
        // width. Its shimmer_ver_start end padding keeps it off the icon.
        Box(
            modifier =
                Modifier
                    .padding(end = dimensionResource(id = R.dimen.shimmer_ver_start))
                    .weight(1f)
                    .height(dimensionResource(id = R.dimen.shimmer_text_height))
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.shimmer_text_height))
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                    )
        )
    }
}

/**
 * Edge-to-edge divider with no padding. The lists use it to close a whole section.
 */
@Composable
fun SupportFullWidthDivider() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = commonR.dimen.divider_height))
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                )
    )
}

/**
 * Same thickness as the full-width divider, but inset by shimmer_ver_start on both sides to match
 * the row padding. The lists use it between rows inside a section.
 */
@Composable
fun SupportHorizontalDividerMarginedShimmer() {
    Box(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.shimmer_ver_start))
                .fillMaxWidth()
                .height(dimensionResource(id = commonR.dimen.divider_height))
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                )
    )
}

/**
 * Fixed-width title bar aligned to the rows' start inset. The shimmer_hor_top padding gives space
 * above it when it follows another section.
 */
@Composable
fun SupportSectionTitleShimmer() {
    Box(
        modifier =
            Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.shimmer_ver_start),
                    top = dimensionResource(id = R.dimen.shimmer_hor_top)
                )
                .width(dimensionResource(id = R.dimen.shimmer_title_text_width))
                .height(dimensionResource(id = R.dimen.shimmer_text_height))
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                )
    )
}

/**
 * Preview entry. The "ar" locale renders right to left, so the start and end paddings in every
 * block appear mirrored.
 */
@Composable
@Preview(locale = "ar", showBackground = true)
fun SupportShimmer() {
    // The background is painted under everything. verticalScroll lets the list scroll when it is
    // taller than the preview, and shimmer animates all the gray blocks of the column together.
    Column(
        modifier =
            Modifier
                .background(color = AppTheme.extraColors.inverse)
                .verticalScroll(rememberScrollState())
                .shimmer()
    ) {
        ShimmerList()
    }
}

/**
 * Emits its blocks as sibling children with no container of its own. A caller must put it inside a
 * Column-like layout, because inside a Box, for example, all the blocks would overlap.
 */
@Composable
fun ShimmerList() {
    // Top banner with margin_standard on both sides and margin_medium on top, reserving
    // shimmer_view_height of vertical space.
    Box(
        modifier =
            Modifier
                .padding(
                    end = dimensionResource(R.dimen.margin_standard),
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .height(dimensionResource(R.dimen.shimmer_view_height))
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                )
    )
    // First section: ride row, title, then three FAQ rows. Margined dividers go only between the
    // rows, and a full-width divider closes the section.
    RideShimmer()
    SupportSectionTitleShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()
    SupportFullWidthDivider()
    // Second section: title and five category rows, again with margined dividers only between the
    // rows and a full-width divider at the end.
    SupportSectionTitleShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportFullWidthDivider()
    // Bottom banner. Its margin_medium vertical padding adds space both above and below, whereas
    // the top banner only has top padding.
    Box(
        modifier =
            Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_standard),
                    vertical = dimensionResource(R.dimen.margin_medium)
                )
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.shimmer_view_height))
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = commonR.dimen.bg_shimmer_corner_radius))
                )
    )
}

/**
 * Emits the same blocks in the same order with the same dimensions as ShimmerList. It has no
 * container, scroll or shimmer of its own, so the caller supplies them. Editing one list does not
 * change the other.
 */
@Composable
fun SupportScreenShimmer() {
    // Used only for the banner's end padding. The start padding reads the same resource directly,
    // so both sides match.
    val marginStandard = dimensionResource(id = R.dimen.margin_standard)

    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                top = dimensionResource(id = R.dimen.margin_medium),
                end = marginStandard,
            )
            .height(dimensionResource(id = R.dimen.shimmer_view_height))
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = AppTheme.extraColors.gray02,
                shape =
                    RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius),
                    ),
            ),
    )

    // Same section layout as ShimmerList: three FAQ rows with margined dividers between them, then
    // a full-width divider.
    RideShimmer()
    SupportSectionTitleShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()

    SupportFullWidthDivider()
    SupportSectionTitleShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportCategoryShimmer()
    SupportFullWidthDivider()

    // Bottom banner with equal margin_standard sides and margin_medium above and below, a fixed
    // shimmer_view_height tall.
    Box(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_standard),
                vertical = dimensionResource(id = R.dimen.margin_medium),
            )
            .fillMaxWidth()
            .height(
                dimensionResource(id = R.dimen.shimmer_view_height),
            )
            .background(
                color = AppTheme.extraColors.gray02,
                shape =
                    RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius),
                    ),
            ),
    )
}
