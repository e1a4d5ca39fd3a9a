/*
 * Draws a car plate as one weighted child of a parent row: a rounded, gray-bordered white box
 * holding two bold black texts split by a thin vertical divider. The left text shows the Iran id,
 * and the right text shows partB, the character and partA joined in that order. Both texts pass
 * through convertToArabicNumber.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

@Composable
fun RowScope.NormalPicturePlaqueView(
    platePartA: String,
    platePartB: String,
    character: String,
    plateIranId: String
) {
    // Clip comes before background, so the white fill is cut to the same rounded shape the border
    // outlines.
    Row(
        modifier = Modifier
            .weight(1.0f)
            .height(dimensionResource(R.dimen.input_height))
            .padding(
                horizontal = dimensionResource(R.dimen.margin_large),
                vertical = dimensionResource(R.dimen.margin_small)
            )
            .border(
                1.dp,
                AppTheme.extraColors.gray03,
                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small)))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1 and 3 give the id one quarter and the plate body three quarters of the width
        // left after the divider's fixed 1.dp.
        Text(
            text = plateIranId.convertToArabicNumber(),
            modifier = Modifier.weight(1.0f).wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
        // Padding comes before background, so the gray line is shortened and stays clear of the
        // top and bottom border.
        Divider(
            modifier = Modifier.fillMaxHeight().width(1.dp).padding(vertical = dimensionResource(R.dimen.padding_small)).background(AppTheme.extraColors.gray03)
        )
        // Example: partA "45", character "x" and partB "678" give "678x45" before the digits are
        // converted.
        Text(
            text = (platePartB + character + platePartA).convertToArabicNumber(),
            modifier = Modifier.weight(3.0f).wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}
