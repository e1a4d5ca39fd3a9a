/*
 * Renders a horizontal row of predefined message chips and reports a tap back with the chip's
 * position and text. PredefinedMessages builds the row from predefinedMessageItemContent, which
 * places one PredefinedMessageButton per list entry. Each button is a circular, shadowed, bordered
 * card with centred text, and it forwards its index and text to the supplied callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

@Composable
fun PredefinedMessages(
  list: List<String>?,
  messagePredefineItemClick: (Int, String) -> Unit,
) {
  // A null list draws nothing, not even the top spacer; an empty list still draws the spacer and
  // an empty row.
  if (list != null) {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
    LazyRow(
      modifier = Modifier,
      content = { items(list.size, itemContent = predefinedMessageItemContent(list, messagePredefineItemClick)) },
    )
  }
}

@Composable
fun PredefinedMessageButton(
  text: String,
  index: Int,
  callback: (Int, String) -> Unit,
) {
  // The click handler sits on the card modifier, so the whole pill including its border is
  // tappable. The click lambda is remembered on index, callback and text, so it is rebuilt only
  // when one of them changes.
  Card(
    shape = CircleShape,
    modifier = Modifier
      .shadow(
        elevation = dimensionResource(cab.snapp.driver.ride.R.dimen.small_elevation),
        shape = CircleShape,
        spotColor = AppTheme.extraColors.gray05,
      )
      .border(
        dimensionResource(id = R.dimen.divider_height),
        AppTheme.extraColors.gray01,
        CircleShape,
      )
      .clickable(
        onClick = remember(index, callback, text) { { callback(index, text) } }
      ),
  ) {
    // Font size takes a dimension resource's numeric value as sp, so changing that dimen changes
    // the text size.
    Text(
      modifier = Modifier
        .height(dimensionResource(id = R.dimen.button_height))
        .background(color = AppTheme.extraColors.background)
        .wrapContentSize(Alignment.Center)
        .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
      color = AppTheme.extraColors.gray06,
      fontSize = dimensionResource(id = R.dimen.text_size_medium).value.sp,
      textAlign = TextAlign.Center,
      text = text,
    )
  }
}
