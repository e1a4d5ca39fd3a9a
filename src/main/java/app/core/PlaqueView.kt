/*
 * Draws one plate field as a rounded, bordered white box that takes a weighted share of the width
 * in its parent row. Inside, the plate text appears centred on two lines between small spacers,
 * with a small black square before the trailing spacer. It is a RowScope extension, so it can only
 * be called inside a Row.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * Being a RowScope extension gives access to `weight`. For example, beside one other `weight(1f)`
 * child, this field gets half of the row's leftover width.
 */
@Composable
fun RowScope.OldPicturePlaqueView(platePartA: String) {
    // Padding comes before the border, so the border and the white fill sit inside the margin. The
    // clip comes before the background, so the white fill keeps the same rounded corners as the
    // border.
    Row(
        modifier = Modifier
            .weight(1f)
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
        // This spacer and the trailing one keep the text and the square away from the rounded
        // border.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))

        // Arabic-digit form on the first line, the original text on the second
        Text(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.Center),
            text = "${convertToArabicNumber(platePartA)}\n$platePartA",
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(R.dimen.line_height).value.sp
        )

        // A solid black square sized by `padding_medium`, placed after the weighted text, so it
        // stays at the row's end however long the text is.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_medium))
                .background(Color.Black)
        )

        // Trailing space matching the leading spacer, so the content sits evenly inside the
        // border.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
    }
}
