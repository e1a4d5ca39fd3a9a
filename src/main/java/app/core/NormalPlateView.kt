/*
 * Draws a vehicle plate as a white, rounded box that takes its weighted share of the enclosing Row
 * and is outlined in plateColor. Inside, a narrow left cell shows plateIranId and a wider right
 * cell shows the other three parts joined, both passed through convertToArabicNumber. A thin
 * divider in plateColor separates the two cells.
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
import androidx.compose.ui.unit.Dp
import cab.snapp.driver.common.R

@Composable
public fun RowScope.NormalPlateView(
  platePartA: String,
  platePartB: String,
  character: String,
  plateIranId: String,
  plateColor: Color = Color.Unspecified,
  paddingStart: Dp = dimensionResource(R.dimen.margin_large),
) {
  // Padding comes before border, so the outline is inset from the Row's edges. Clip comes before
  // background, so the white fill takes the rounded corners.
  val modifier: Modifier = Modifier
      .weight(1.0F)
      .height(dimensionResource(R.dimen.input_height))
      .padding(start = paddingStart, top = dimensionResource(R.dimen.margin_small),
          end = dimensionResource(R.dimen.margin_large), bottom = dimensionResource(R.dimen.margin_small))
      .border(dimensionResource(R.dimen.one_width), plateColor,
          RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small)))
      .clip(RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small)))
      .background(Color.White)
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
        text = convertToArabicNumber(plateIranId),
        modifier = Modifier.weight(1.0F).wrapContentSize(Alignment.Center),
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
    // Padding comes before background here, so the plateColor line stops padding_small short of
    // the box's top and bottom.
    Divider(
        modifier = Modifier
            .fillMaxHeight()
            .width(dimensionResource(R.dimen.one_width))
            .padding(vertical = dimensionResource(R.dimen.padding_small))
            .background(plateColor)
    )
    // Parts are joined as B, character, A; for example, A="345", character="b" and B="12" give
    // "12b345" before conversion. Weights 1 and 3 give this cell three quarters of the width left
    // over beside the divider.
    Text(
        text = convertToArabicNumber("$platePartB$character$platePartA"),
        modifier = Modifier.weight(3.0F).wrapContentSize(Alignment.Center),
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
  }
}
