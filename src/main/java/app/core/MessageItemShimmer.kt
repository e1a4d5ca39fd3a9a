/*
 * Draws the loading placeholder for one message item: gray rounded bars, each 13dp tall, indented
 * from the start edge, with a divider beneath. Fixed dp bars keep their size on any screen, while
 * the one weighted bar stretches with the row. The preview uses the Arabic locale, so there the
 * layout runs right to left and the indent sits on the right.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R

/**
 * Shimmer placeholder used by message item list
 * while message is loading
 * */
@Preview(locale = "ar", showBackground = true)
@Composable
fun MessageItemShimmer() {
    Column(modifier = Modifier.fillMaxWidth()) {

        // Top gap of 13dp, the same as the bar height, before the first bar.
        Spacer(modifier = Modifier.height(13.dp))

        Row(modifier = Modifier.fillMaxWidth()) {

            // The start indent and the content column split the full width by weight, 0.105 to
            // 0.895; on a 360dp row that gives about 37.8dp of indent and 322.2dp for the column.
            Spacer(Modifier.weight(0.105f))

            Column(
                modifier = Modifier.wrapContentHeight().weight(0.895f)
            ) {

                // The first bar is a fixed 170dp wide whatever the screen width.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Box(
                        modifier = Modifier
                            .width(170.dp)
                            .height(13.dp)
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.bg_shimmer_corner_radius)
                                )
                            )
                    )
                }

                // The second bar sits 21dp below the first and is the only bar sized by weight.
                Row(
                    modifier = Modifier.padding(top = 21.dp).fillMaxWidth()
                ) {
                    // This bar and the trailing gap share the column by 0.921 to 0.078; weights
                    // are proportional, so a 322.2dp column gives the bar about 297dp and the gap
                    // about 25dp.
                    Box(
                        modifier = Modifier
                            .weight(0.921f)
                            .height(13.dp)
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.bg_shimmer_corner_radius)
                                )
                            )
                    )

                    Spacer(Modifier.weight(0.078f))
                }

                // The third bar sits 12dp below the second and is a fixed 96dp wide.
                Row(
                    modifier = Modifier.padding(top = 12.dp).fillMaxWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .width(96.dp)
                            .height(13.dp)
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.bg_shimmer_corner_radius)
                                )
                            )
                    )
                }

                // The last line holds two 35dp bars side by side, 21dp below the third bar.
                Row(
                    modifier = Modifier.padding(top = 21.dp).fillMaxWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .width(35.dp)
                            .height(13.dp)
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.bg_shimmer_corner_radius)
                                )
                            )
                    )

                    // Padding comes before width, so the 12dp gap lies outside the 35dp bar and
                    // the background fills only the bar.
                    Box(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(35.dp)
                            .height(13.dp)
                            .background(
                                color = AppTheme.extraColors.gray02,
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.bg_shimmer_corner_radius)
                                )
                            )
                    )
                }
            }
        }

        // The divider starts 24dp below the last row of bars, and its height comes from the
        // divider_height dimension.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(dimensionResource(R.dimen.divider_height))
                .padding(vertical = dimensionResource(R.dimen.margin_standard))
                .background(AppTheme.extraColors.gray03)
        )
    }
}
