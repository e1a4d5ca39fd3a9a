/*
 * Draws a plate as a bordered, rounded white row inside a parent Row. The plateIranId text and the
 * platePartA text each show their convertToArabicNumber form above the raw value. A thin gray
 * divider separates the two texts, and a small black square follows them.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

/**
 * Declared on RowScope because Modifier.weight(1F) on the outer Row needs a parent Row, where this
 * view takes one weight share of the width.
 */
@Composable
fun RowScope.NewPicturePlaqueView(
    platePartA: String,
    plateIranId: String
) {
    // Modifier order matters here. Padding comes before border, so the border is drawn inset by
    // the margins. Clip comes before background, so the white fill follows the rounded corners.
    Row(
        modifier = Modifier.weight(1F)
            .height(dimensionResource(id = R.dimen.input_height))
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_large),
                vertical = dimensionResource(id = R.dimen.margin_small)
            )
            .border(
                width = 1.dp,
                color = AppTheme.extraColors.gray03,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small))
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small)))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))

        // Weights 1 and 3 split the width left after the spacers, divider and square: with 200dp
        // left, this text gets 50dp and the platePartA text gets 150dp. The dimen's numeric value
        // is reused as sp, so an 18dp line height becomes 18sp and follows font scaling.
        Text(
            text = "${convertToArabicNumber(plateIranId)}" + "\n" + "$plateIranId",
            modifier = Modifier.weight(1F).wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(id = R.dimen.line_height).value.sp
        )

        // Padding sits before background, so the gray line is shortened by padding_small at top
        // and bottom instead of filling the row height.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(
                    vertical = dimensionResource(id = R.dimen.padding_small)
                )
                .background(AppTheme.extraColors.gray03)
        )

        Text(
            text = "${convertToArabicNumber(platePartA)}" + "\n" + "$platePartA",
            modifier = Modifier.weight(3F).wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(id = R.dimen.line_height).value.sp
        )

        // A square sized by padding_medium on both sides, centered vertically with the texts.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_medium))
                .background(Color.Black)
        )

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
    }
}
