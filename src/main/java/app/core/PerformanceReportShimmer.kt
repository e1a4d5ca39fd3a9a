/*
 * Builds a placeholder card in Jetpack Compose: a shadowed, rounded box holding a column of gray
 * blocks that the shimmer library animates. From top to bottom it holds a short title block, a row
 * with two blocks pushed to opposite edges, a full-width divider, a two-column row split by a
 * vertical divider, and a wide bottom block. Every size comes from dimension resources in either
 * the common module or the performance report module, so no dp values are written here. The
 * preview function only renders the card for the IDE.
 */
package app.core

import com.valentinilk.shimmer.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import cab.snapp.driver.common.R

/**
 * Takes no parameters and holds no state, so it draws the same layout on every recomposition; only
 * the resource values and theme colors can change what appears.
 */
@Composable
fun Shimmer() {
    // The margins and the extra inset come before shadow, so the shadow is drawn inside that space
    // and stays visible rather than being cut off at the box edges. The shadow uses the standard
    // radius so its outline follows the rounded card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                end = dimensionResource(id = R.dimen.margin_standard),
            )
            .padding(dimensionResource(id = R.dimen.custom_card_view_shadow_left))
            .shadow(
                elevation = dimensionResource(id = R.dimen.cardview_default_elevation),
                shape = RoundedCornerShape(
                    dimensionResource(
                        id = R.dimen.radius_standard,
                    ),
                ),
                ambientColor = AppTheme.extraColors.gray03,
            ),
    ) {
        // shimmer() is applied after background, so the animated highlight covers the column's
        // background and every child placeholder inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.extraColors.background)
                .shimmer(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Because padding comes before background, the gray rectangle is inset from the fixed
            // size. With width W, height H, start S and top T, the painted block is W−S wide and
            // H−T tall and sits at the bottom-end of the reserved area.
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_100dp))
                    .height(dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_50dp))
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_standard),
                        top = dimensionResource(id = R.dimen.margin_standard),
                    )
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(
                            dimensionResource(
                                id = R.dimen.bg_shimmer_corner_radius,
                            ),
                        ),
                    )
                    .padding(
                        start = dimensionResource(id = R.dimen.padding_small),
                        top = dimensionResource(id = R.dimen.padding_2xsmall),
                        end = dimensionResource(id = R.dimen.padding_small),
                        bottom = dimensionResource(id = R.dimen.padding_2xsmall),
                    ),
            )
            // SpaceBetween puts the first block at the start edge and the second at the end edge,
            // and all free width goes between them. CenterVertically aligns the two blocks on the
            // row's middle line.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The start and top padding move the gray area away from the card's leading edge
                // and from the title block above.
                Spacer(
                    modifier = Modifier
                        .size(
                            dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_100dp),
                            dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_60dp),
                        )
                        .padding(
                            start = dimensionResource(id = R.dimen.margin_standard),
                            top = dimensionResource(id = R.dimen.margin_standard),
                        )
                        .background(
                            color = AppTheme.extraColors.gray02,
                            shape = RoundedCornerShape(
                                dimensionResource(id = R.dimen.bg_shimmer_corner_radius),
                            ),
                        ),
                )

                // Mirrors the previous block on the trailing side: end padding keeps it off the
                // card's end edge, and its smaller top margin changes its vertical offset relative
                // to its neighbour.
                Spacer(
                    modifier = Modifier
                        .size(
                            dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_55dp),
                            dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_60dp),
                        )
                        .padding(
                            top = dimensionResource(id = R.dimen.margin_small),
                            end = dimensionResource(id = R.dimen.padding_standard),
                        )
                        .background(
                            color = AppTheme.extraColors.gray02,
                            shape = RoundedCornerShape(
                                dimensionResource(id = R.dimen.bg_shimmer_corner_radius),
                            ),
                        ),
                )
            }
            // Horizontal divider: top padding comes before height, so the Spacer's total height is
            // the margin plus divider_height. Background comes after height, so only the thin line
            // is painted and the margin above it stays clear.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_small),
                    )
                    .height(height = dimensionResource(id = R.dimen.divider_height))
                    .background(color = AppTheme.extraColors.gray03),
            )

            // IntrinsicSize.Min makes the row as tall as the minimum intrinsic height of its
            // tallest child. This gives the vertical divider's fillMaxHeight a definite height
            // that matches the two columns.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Left column of two stacked placeholders; CenterHorizontally centres the narrower
                // top block over the wider one below it.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The larger top padding leaves space below the divider. The painted block is
                    // again the fixed size minus its start and top padding.
                    Spacer(
                        modifier = Modifier
                            .size(
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_100dp),
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_40dp),
                            )
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_standard),
                                top = dimensionResource(id = R.dimen.margin_large),
                            )
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)),
                            ),
                    )
                    // Wider than the block above, with a smaller top gap, so it sits closer to
                    // that block than the pair sits to the divider.
                    Spacer(
                        modifier = Modifier
                            .size(
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_110dp),
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_40dp),
                            )
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_standard),
                                top = dimensionResource(id = R.dimen.margin_standard),
                            )
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)),
                            ),
                    )
                }
                // Vertical divider: fillMaxHeight stretches it to the row's intrinsic height. Top
                // padding comes before background, so the top margin_large stays unpainted and the
                // line starts level with the gray areas of the first blocks in each column.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(dimensionResource(id = R.dimen.divider_width))
                        .padding(
                            top = dimensionResource(id = R.dimen.margin_large),
                        )
                        .background(color = AppTheme.extraColors.gray03),
                )
                // The right column mirrors the left one but uses end padding instead of start
                // padding, so its blocks stay clear of the card's trailing edge.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(
                        modifier = Modifier
                            .size(
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_100dp),
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_40dp),
                            )
                            .padding(
                                top = dimensionResource(id = R.dimen.margin_large),
                                end = dimensionResource(id = R.dimen.margin_standard),
                            )
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)),
                            ),
                    )
                    Spacer(
                        modifier = Modifier
                            .size(
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_110dp),
                                dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_40dp),
                            )
                            .padding(
                                top = dimensionResource(id = R.dimen.margin_standard),
                                end = dimensionResource(id = R.dimen.margin_standard),
                            )
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)),
                            ),
                    )
                }
            }
            // Wide bottom block: the height is fixed first, then equal horizontal and vertical
            // padding shrink the painted area on every side. The gray area is the full width minus
            // twice margin_standard, and the height resource minus twice the same margin.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = cab.snapp.driver.performancereport.R.dimen.performance_report_shimmer_size_80dp))
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_standard),
                        vertical = dimensionResource(id = R.dimen.margin_standard),
                    )
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)),
                    ),
            )
        }
    }
}

/**
 * Preview-only entry point for the Compose tooling; it renders the card directly, with no theme
 * wrapper or sample data set up here.
 */
@Composable
@Preview
fun showShimmerPerformanceReport() {
    Shimmer()
}
