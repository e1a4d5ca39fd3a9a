/*
 * Draws a licence-plate style row inside a parent Row. It shows the Iran id and the main plate
 * part, each as two stacked lines: the value passed through convertToArabicNumber, then the raw
 * value. A thin divider separates the two parts, and a small black square sits at the trailing
 * end. The outline and divider take the caller's colour.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

/**
 * Must be called inside a Row, since it extends RowScope to use weight. borderWidth sets only the
 * start padding, while the end padding stays at margin_large. colorValue defaults to Unspecified
 * for both the outline and the divider.
 */
@Composable
internal fun RowScope.NewPlate(
    platePartA: String,
    plateIranId: String,
    colorValue: Color = Color.Unspecified,
    borderWidth: Dp = dimensionResource(R.dimen.margin_large)
) {
    // Padding comes before border, so the outline is drawn inside the padded area. Background
    // comes after clipRounded, so the white fill is painted within that clip.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier =
        Modifier
            .weight(1f)
            .height(dimensionResource(R.dimen.input_height))
            .padding(
                start = borderWidth,
                top = dimensionResource(R.dimen.margin_small),
                end = dimensionResource(R.dimen.margin_large),
                bottom = dimensionResource(R.dimen.margin_small)
            )
            .border(
                dimensionResource(R.dimen.one_width),
                colorValue,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small))
            )
            .clipRounded(R.dimen.button_corner_radius_small)
            .background(Color.White)
    ) {
        // The leading gap is matched by the trailing spacer at the end of the row.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))

        // Weight 1 against the main part's weight 3 splits the width left after the spacers,
        // divider and square. For example, 200dp left gives this text 50dp and the main part
        // 150dp.
        Text(
            text = "${plateIranId.convertToArabicNumber()}\n$plateIranId",
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            lineHeight = dimensionResource(R.dimen.line_height).value.sp,
            textAlign = TextAlign.Center
        )

        // The divider is one_width wide and full height. Padding is applied before the background,
        // so the coloured line stops padding_small short of the top and bottom.
        Divider(
            modifier = Modifier
                .width(dimensionResource(R.dimen.one_width))
                .fillMaxHeight()
                .padding(
                    vertical = dimensionResource(
                        R.dimen.padding_small
                    ), horizontal = 0.dp
                )
                .background(colorValue)
        )

        // The main plate part takes three quarters of the remaining width and uses the same
        // two-line layout as the Iran id.
        Text(
            text = "${platePartA.convertToArabicNumber()}\n$platePartA",
            modifier = Modifier
                .weight(3f)
                .wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            lineHeight = dimensionResource(R.dimen.line_height).value.sp,
            textAlign = TextAlign.Center
        )

        // This is a fixed padding_medium square filled black, kept at the trailing end of the
        // plate before the last spacer.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_medium))
                .background(Color.Black)
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
    }
}
