/*
 * Draws a static skeleton of the support screen as gray rounded rectangles, each sized from
 * dimension resources and sharing the gray02 theme color and the bg_shimmer_corner_radius corner.
 * SupportScreenShimmer stacks the pieces in a fixed order: a top block, a ride row, an FAQ
 * section, a category section and a bottom block. It adds no container of its own, so the caller's
 * layout arranges them. SupportShimmer is the preview entry: it puts that stack in a scrolling
 * Column and applies the shimmer modifier to the whole column. None of the pieces hold state; only
 * the preview remembers a scroll position.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.support.R

/**
 * Placeholder for a recent-ride row: a fixed-size block at the start, then a bar of the same
 * height across the rest of the row.
 */
@Composable
fun RideShimmer() {
    Row(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.margin_standard),
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Padding comes before size, so the margin is added outside the fixed width and height.
        // The background comes last, so it paints only the sized area and not the margin.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_medium),
                )
                .size(
                    width = dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_width),
                    height = dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_height),
                )
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
                ),
        )

        // No width is fixed here; fillMaxWidth takes whatever width the Row has left after the
        // first block, so the bar reaches the row's end edge on any screen width.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_medium),
                )
                .height(
                    dimensionResource(id = R.dimen.in_app_ticketing_recent_ride_height),
                )
                .fillMaxWidth()
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
                ),
        )
    }
}

/**
 * Placeholder for one category row, placed with constraints: a square at top-start, a square at
 * top-end with a text bar just before it, and a second-line bar below them that starts after the
 * start square.
 */
@Composable
fun SupportCategoryShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.shimmer_ver_start),
            ),
    ) {
        val (endBox, middleBox, startBox, rowRef) = createRefs()

        Box(
            modifier = Modifier
                .size(
                    dimensionResource(id = R.dimen.shimmer_text_height),
                )
                .constrainAs(startBox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
                ),
        )

        // Linked to endBox's start rather than to the parent, so it sits beside the end square.
        // The end padding, applied outside the size, leaves a margin_small gap between them.
        Box(
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.margin_small),
                )
                .size(
                    width = dimensionResource(id = R.dimen.shimmer_support_item_text_width),
                    height = dimensionResource(id = R.dimen.shimmer_text_height),
                )
                .constrainAs(middleBox) {
                    end.linkTo(endBox.start)
                    top.linkTo(parent.top)
                }
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
                ),
        )

        // middleBox and the row below both position themselves against this reference. Like
        // startBox, it is a shimmer_text_height square.
        Box(
            modifier = Modifier
                .size(
                    dimensionResource(id = R.dimen.shimmer_text_height),
                )
                .constrainAs(endBox) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
                ),

        )

        // Top links to endBox's bottom, so the second line begins under the top squares. Start
        // links to startBox's end, so the line is indented past the start square.
        Row(
            modifier = Modifier
                .constrainAs(rowRef) {
                    start.linkTo(startBox.end)
                    end.linkTo(parent.end)
                    top.linkTo(endBox.bottom)
                },
            horizontalArrangement = Arrangement.Start,
        ) {

            // weight(1f) lets this bar take the width the row leaves after its own start and end
            // padding, instead of a fixed width like the bars above.
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_medium),
                        top = dimensionResource(id = R.dimen.margin_xsmall),
                        end = dimensionResource(id = R.dimen.shimmer_ver_end),
                    )
                    .height(
                        dimensionResource(id = R.dimen.shimmer_text_height),
                    )
                    .weight(1f)
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(
                            dimensionResource(
                                id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius,
                            ),
                        ),
                    ),
            )
        }
    }
}

/**
 * Edge-to-edge line of divider_height that separates the sections in SupportScreenShimmer.
 */
@Composable
fun SupportFullWidthDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height))
            .background(
                color = AppTheme.extraColors.gray02,
                shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
            ),
    )
}

/**
 * Same line, inset by shimmer_ver_start on both sides. Padding comes before fillMaxWidth, so the
 * inset is taken out of the full width rather than added to it.
 */
@Composable
fun SupportHorizontalDividerMarginedShimmer() {
    Box(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.shimmer_ver_start),
            )
            .fillMaxWidth()
            .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height))
            .background(
                color = AppTheme.extraColors.gray02,
                shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
            ),
    )
}

/**
 * Fixed-width title bar shown before each section. It has only start and top padding, so it stays
 * against the start edge.
 */
@Composable
fun SupportSectionTitleShimmer() {
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.shimmer_ver_start),
                top = dimensionResource(id = R.dimen.shimmer_hor_top),
            )
            .width(
                dimensionResource(id = R.dimen.shimmer_title_text_width),
            )
            .height(
                dimensionResource(id = R.dimen.shimmer_text_height),
            )
            .background(
                color = AppTheme.extraColors.gray02,
                shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)),
            ),
    )
}

/**
 * Preview entry in the ar locale. The pieces use start and end values that resolve by layout
 * direction, and the locale can flip that direction.
 */
@Composable
@Preview(showBackground = true, locale = "ar")
fun SupportShimmer() {
    // The background is applied before verticalScroll, so it stays on the viewport while the
    // stacked placeholders scroll. shimmer() comes after verticalScroll, so it applies to the
    // scrolled content.
    Column(
        modifier = Modifier
            .background(AppTheme.extraColors.backgroundInverse)
            .verticalScroll(rememberScrollState())
            .shimmer(),
        verticalArrangement = Arrangement.Top,
    ) {
        // SupportScreenShimmer emits its pieces directly, so this Column is what stacks them from
        // top to bottom.
        SupportScreenShimmer()
    }
}

/**
 * Must be called inside a vertical layout such as a Column. It emits many sibling placeholders
 * with no container, and a Box parent would draw them all on top of each other.
 */
@Composable
fun SupportScreenShimmer() {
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

    // FAQ section: a ride row and a title, then three FAQ placeholders with an inset divider
    // between each pair, so two dividers for three rows.
    RideShimmer()
    SupportSectionTitleShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()
    SupportHorizontalDividerMarginedShimmer()
    SupportFaqShimmer()

    // Full-width dividers open and close the category section: a title, then five category rows
    // separated by four inset dividers, with none after the last row.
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

    // Closing block with the same shimmer_view_height as the top block. Its vertical padding keeps
    // a margin_medium gap below the last divider.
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
