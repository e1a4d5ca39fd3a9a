/*
 * Draws a placeholder row for a ride history item: grey rounded boxes stand in for the price,
 * date, ride id, pickup and dot fields, with a divider underneath. A single ConstraintLayout
 * positions each box against the parent or its neighbours. Every box uses the same height, colour
 * and corner radius. Only sizes come from dimension resources, so no ride data is needed.
 */
@file:JvmName("RideItemShimmerKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.ridehistory.R
import cab.snapp.driver.common.R as CommonR

/**
 * With the Arabic locale the preview renders right to left, so every start and end link below
 * flips sides.
 */
@Preview(showBackground = true, locale = "ar")
@Composable
fun RideItemShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        val (priceBox, dateBox, rideIdBox, pickUpBox, dotsBox, dividerBox) = createRefs()
        // This is the one height shared by all five boxes, so the placeholder rows line up with
        // each other.
        val shimmerHeight = dimensionResource(R.dimen.shimmer_height)
        // Padding comes before width here, so the box takes margin_shimmer plus padding_small in
        // width. The grey background, applied after the padding, covers only the inner
        // padding_small part.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_shimmer),
                    top = dimensionResource(R.dimen.margin_standard)
                )
                .width(dimensionResource(R.dimen.padding_small))
                .constrainAs(priceBox) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(shimmerHeight)
                .background(
                    color = colorResource(CommonR.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.bg_shimmer_corner_radius))
                )
        )

        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard)
                )
                .width(dimensionResource(R.dimen.margin_large))
                .constrainAs(dateBox) {
                    // Only a horizontal link is given, so ConstraintLayout leaves this box at the
                    // parent's top edge. It lines up under the pickup box's start.
                    start.linkTo(pickUpBox.start)
                }
                .height(shimmerHeight)
                .background(
                    color = colorResource(CommonR.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.bg_shimmer_corner_radius))
                )
        )

        // Width is set before padding, so the end and top padding are taken out of the fixed
        // margin_4xlarge width rather than added to it. The grey area is therefore narrower than
        // that width.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.margin_4xlarge))
                .padding(
                    top = dimensionResource(R.dimen.margin_standard),
                    end = dimensionResource(R.dimen.margin_standard)
                )
                .constrainAs(rideIdBox) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .height(shimmerHeight)
                .background(
                    color = colorResource(CommonR.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.bg_shimmer_corner_radius))
                )
        )

        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard),
                    bottom = dimensionResource(R.dimen.margin_standard),
                )
                .constrainAs(dotsBox) {
                    // Both horizontal sides are linked, so the box is centred between the price
                    // box's start and the pickup box's start. Vertically it sits below the price
                    // box.
                    start.linkTo(priceBox.start)
                    top.linkTo(priceBox.bottom)
                    end.linkTo(pickUpBox.start)
                }
                .width(dimensionResource(R.dimen.margin_3xlarge))
                .height(shimmerHeight)
                .fillMaxHeight()
                .background(
                    color = colorResource(CommonR.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.bg_shimmer_corner_radius)),
                ),
        )

        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard),
                )
                .constrainAs(pickUpBox) {
                    // This box and the dots box link to each other's facing edges, so their
                    // horizontal positions are solved together. The pickup box stays inside the
                    // space before the ride id box's end.
                    end.linkTo(rideIdBox.end)
                    start.linkTo(dotsBox.end)
                    top.linkTo(rideIdBox.bottom)
                }
                .width(dimensionResource(R.dimen.shimmer_box_height))
                .height(shimmerHeight)
                .background(
                    color = colorResource(CommonR.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.bg_shimmer_corner_radius)),
                ),
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_standard)))

        // Only the top is constrained, to the pickup box's bottom. fillMaxWidth still makes the
        // divider span the full row. The padding is applied first, so it leaves a gap above the
        // divider_height line.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_standard))
                .constrainAs(dividerBox) {
                    top.linkTo(pickUpBox.bottom)
                }
                .fillMaxWidth()
                .height(dimensionResource(CommonR.dimen.divider_height))
                .background(colorResource(CommonR.color.gray03)),
        )
    }
}
