/*
 * Renders one plate segment as a white bordered box inside a parent Row. A centered bold label
 * shows the segment converted by convertToArabicNumber, with the given text on a second line, and
 * a small black square follows it. As a RowScope extension, the box claims weight 1 of the parent
 * row's width. Callers may override the border color, which defaults to Color.Unspecified, and the
 * start padding, which defaults to margin_large. JvmName fixes the class name that Java callers
 * see.
 */
@file:JvmName("OldPlateViewKt")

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

/**
 * The function is declared on RowScope so that Modifier.weight can be used, which means it can
 * only be called inside a Row.
 */
@Composable
fun RowScope.OldPlateView(
    platePartA: String,
    borderColor: Color = Color.Unspecified,
    startPadding: Dp = dimensionResource(id = R.dimen.margin_large)
) {
    // The padding is applied before the border and background, so the margins stay outside the
    // visible box, which is input_height minus the two margin_small insets tall.
    Row(
        modifier =
            Modifier.weight(1f)
                .height(dimensionResource(id = R.dimen.input_height))
                .padding(
                    start = startPadding,
                    top = dimensionResource(id = R.dimen.margin_small),
                    end = dimensionResource(id = R.dimen.margin_large),
                    bottom = dimensionResource(id = R.dimen.margin_small)
                )
                .border(
                    dimensionResource(id = R.dimen.one_width),
                    borderColor,
                    RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small))
                )
                .clipRounded(R.dimen.button_corner_radius_small)
                .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Spacers of padding_small sit at both ends, and the label between them takes weight 1, so
        // it gets the width that the spacers and the square leave. Its line height reuses the
        // plain number of the line_height dimension as sp, so a 20 dp resource gives 20 sp.
        Spacer(
            modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small))
        )
        // Plate part in Arabic digits, followed by the original text on the next line
        Text(
            text = convertToArabicNumber(platePartA) + "\n" + platePartA,
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.Center),
            lineHeight = dimensionResource(id = R.dimen.line_height).value.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            color = Color.Black
        )
        // Draws a solid black square, padding_medium on each side, after the label; the row's
        // vertical centering keeps it level with the text.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.padding_medium))
                .background(color = Color.Black)
        )
        Spacer(
            modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small))
        )
    }
}
