/*
 * Draws a loading placeholder for a transaction row as gray rounded bars laid out in a
 * ConstraintLayout. Two bars start the top row from the start edge and two fill it from the end
 * edge, a fifth bar sits under the fourth, and a full-width divider closes the row. Every size
 * comes from a dimension resource and is passed on as a Dp value.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.support.R

/**
 * The Arabic preview locale lays the row out right to left, so every start and end constraint
 * below shows mirrored in the preview.
 */
@Composable
@Preview(showBackground = true, locale = "ar")
fun TransactionItemShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // Six references are created, one for each constrained child below; the names only give
        // each placeholder bar a handle for the constraints.
        val (titleView, assignmentTextView, prActivityImageView, priceTextView, tillTimeTextView, divider) = createRefs()

        // Padding comes before width, height and background, so the gray fill covers only the
        // given width and height. The padding stays an empty margin around it, and the bar's full
        // footprint is width plus padding.
        Spacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_shimmer).value.dp,
                    top = dimensionResource(id = R.dimen.margin_standard).value.dp
                )
                .width(dimensionResource(id = R.dimen.box_shimmer_width_third).value.dp)
                .constrainAs(titleView) {
                    // This bar anchors the top row at the parent's top and start corner; the
                    // second bar is chained to its end.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(dimensionResource(id = R.dimen.shimmer_height).value.dp)
                .background(
                    color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius).value.dp
                    )
                )
        )

        Spacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_small).value.dp,
                    top = dimensionResource(id = R.dimen.margin_standard).value.dp
                )
                .width(dimensionResource(id = R.dimen.box_shimmer_width_first).value.dp)
                .constrainAs(assignmentTextView) {
                    // With its top tied to the parent, this bar lines up with the first one, and
                    // its start padding sets the gap after the first bar.
                    top.linkTo(parent.top)
                    start.linkTo(titleView.end)
                }
                .height(dimensionResource(id = R.dimen.shimmer_height).value.dp)
                .background(
                    color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius).value.dp
                    )
                )
        )

        // This bar mirrors the first one: it is pinned to the parent's top and end, and its end
        // padding keeps it off the edge.
        Spacer(
            modifier =
            Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard).value.dp,
                    end = dimensionResource(id = R.dimen.margin_shimmer).value.dp
                )
                .width(dimensionResource(id = R.dimen.box_shimmer_width_second).value.dp)
                .constrainAs(prActivityImageView) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .height(dimensionResource(id = R.dimen.shimmer_height).value.dp)
                .background(
                    color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius).value.dp
                    )
                )
        )

        Spacer(
            modifier =
            Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard).value.dp,
                    end = dimensionResource(id = R.dimen.margin_small).value.dp
                )
                .width(dimensionResource(id = R.dimen.box_shimmer_width_fourth).value.dp)
                .constrainAs(priceTextView) {
                    // Linking the end to the third bar's start builds the top row inward from the
                    // end edge. A wider third bar pushes this one further toward the middle.
                    top.linkTo(parent.top)
                    end.linkTo(prActivityImageView.start)
                }
                .height(dimensionResource(id = R.dimen.shimmer_height).value.dp)
                .background(
                    color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius).value.dp
                    )
                )
        )


        // Only the top and end of this bar are constrained, so its start padding adds space on its
        // start side but does not move the bar. Its top padding leaves a standard gap below the
        // fourth bar.
        Spacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard).value.dp,
                    top = dimensionResource(id = R.dimen.margin_standard).value.dp,
                    end = dimensionResource(id = R.dimen.margin_shimmer).value.dp
                )
                .constrainAs(tillTimeTextView) {
                    // The end edge links to the parent, not to the fourth bar, so this bar lines
                    // up with the third bar's end padding rather than the fourth's.
                    end.linkTo(parent.end)
                    top.linkTo(priceTextView.bottom)
                }
                .width(dimensionResource(id = R.dimen.box_shimmer_width_fifth).value.dp)
                .height(dimensionResource(id = R.dimen.shimmer_height).value.dp)
                .background(
                    color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(
                        dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius).value.dp
                    )
                )
        )

        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.margin_standard).value.dp)
        )

        // The top padding comes first in the chain and the divider links to the fifth bar's
        // bottom. This leaves a standard gap above the divider, and its height and background set
        // a thin gray line.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard).value.dp)
                .then(
                    Modifier
                        .constrainAs(divider) {
                            // Only the top is constrained. Horizontal extent comes from
                            // fillMaxWidth, which stretches the divider across the parent's width.
                            top.linkTo(tillTimeTextView.bottom)
                        }
                        .fillMaxWidth()
                )
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height).value.dp)
                .background(color = AppTheme.extraColors.gray03)
        )
    }
}
