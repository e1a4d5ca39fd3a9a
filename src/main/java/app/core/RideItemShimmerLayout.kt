/*
 * Draws a loading placeholder for one ride row as five gray rounded bars and a divider, placed
 * inside a full-width ConstraintLayout. Each bar's modifier chain combines padding, a fixed size,
 * constraint links to the parent or to other bars, and a background. Start and end follow layout
 * direction, so under the preview's Arabic locale the start side is on the right.
 */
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.support.R

@Composable
@Preview(locale = "ar", showBackground = true)
fun RideItemShimmer() {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // A ref may be linked before its box is composed, as textView2 does with textView4,
        // because the constraints are solved after all children are declared.
        val (textView1, textView2, textView3, textView4, textView5, divider) = createRefs()
        // The height is read once so that every bar has the same thickness.
        val height = dimensionResource(id = R.dimen.shimmer_height)

        // Padding comes before width here, so the box's full width is the start padding plus
        // padding_small, and the gray fill covers only padding_small.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard), start = dimensionResource(id = R.dimen.margin_shimmer))
                .width(dimensionResource(id = R.dimen.padding_small))
                .constrainAs(textView1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(height = height)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)))
        )
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard), start = dimensionResource(id = R.dimen.margin_standard))
                .width(dimensionResource(id = R.dimen.margin_large))
                .constrainAs(textView2) {
                    // This box has only a horizontal link, so its start follows the start of
                    // textView4.
                    start.linkTo(textView4.start)
                }
                .height(height = height)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)))
        )
        // Width comes before padding here, so the whole box is margin_4xlarge wide and the gray
        // fill is that width minus the end padding.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.margin_4xlarge))
                .padding(top = dimensionResource(id = R.dimen.margin_standard), end = dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(textView3) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .height(height = height)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)))
        )
        // The vertical padding is inside the box, so this bar's row is margin_standard taller than
        // the bar on both top and bottom.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .constrainAs(textView5) {
                    top.linkTo(textView1.bottom)
                    start.linkTo(textView1.start)
                    // With both sides linked and a fixed width, the bar is centered between
                    // textView1's start and textView4's start.
                    end.linkTo(textView4.start)
                }
                .width(dimensionResource(id = R.dimen.margin_3xlarge))
                .height(height = height)
                .fillMaxHeight()
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)))
        )
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard), start = dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(textView4) {
                    end.linkTo(textView3.end)
                    top.linkTo(textView3.bottom)
                    // This box and textView5 link to each other's edges, so moving either one
                    // shifts the other horizontally.
                    start.linkTo(textView5.end)
                }
                .width(dimensionResource(R.dimen.shimmer_box_height))
                .height(height = height)
                .background(AppTheme.extraColors.gray02, RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)))

        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_standard)))

        // The top padding leaves a margin_standard gap below textView4 before the divider line,
        // which spans the full row width.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(divider) { top.linkTo(textView4.bottom) }
                .fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height))
                .background(AppTheme.extraColors.gray03)
        )
    }
}
