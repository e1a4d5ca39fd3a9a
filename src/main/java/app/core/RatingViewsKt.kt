/*
 * Compose views for the header of a ride-rating modal: a toolbar row with a title at its start and
 * a close icon at its end, followed by a centered bold description. ToolbarView is a ColumnScope
 * extension, so it must be called inside a Column. There it emits two children in order: a padded
 * Box that overlays the title and the icon at opposite ends, then DescriptionText. The caller
 * supplies the close callback and the description string.
 */
@file:JvmName("RatingViewsKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

/**
 * The text takes the full width and is centered. Its size comes from a dimension resource through
 * getTextSp. The explicit color, size and weight override the matching parts of the body1 style.
 */
@Composable
fun DescriptionText(rateDescription: String) {
  Text(
      text = rateDescription,
      modifier = Modifier.fillMaxWidth(),
      color = AppTheme.extraColors.gray08,
      fontSize = getTextSp(dimensionResource(R.dimen.body_1_max_text_size)),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1
  )
}

@Composable
fun ColumnScope.ToolbarView(closeRideRatingModal: () -> Unit, rateDescription: String) {
  // Padding comes before fillMaxWidth, so the row spans the parent's width while its content is
  // inset by the standard, medium and large margins.
  Box(
      modifier =
          Modifier.padding(
                  start = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_standard),
                  top = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_medium),
                  end = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_standard),
                  bottom = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_large),
              )
              .fillMaxWidth()
  ) {
    // The extra xsmall top padding moves the title slightly below the vertical center it shares
    // with the close icon.
    Text(
        text = stringResource(id = cab.snapp.driver.riderating.R.string.ride_rating_title),
        modifier =
            Modifier.padding(top = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_xsmall))
                .align(Alignment.CenterStart),
        color = AppTheme.extraColors.gray07,
        fontSize = getTextSp(dimensionResource(id = R.dimen.text_size_medium)),
        style = MaterialTheme.typography.h3,
    )
    // The remembered interaction source survives recompositions. The unbounded ripple can draw
    // past the icon's bounds.
    val interactionSource = remember { MutableInteractionSource() }
    // A tap calls closeRideRatingModal directly, with no other handling here.
    Icon(
        painter = painterResource(id = R.drawable.ic_modal_dialog_close),
        contentDescription = null,
        modifier =
            Modifier.align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = closeRideRatingModal
                ),
        tint = AppTheme.extraColors.gray06
    )
  }
  // Called after the Box, so the description sits below the toolbar in the column, outside the
  // Box's padding.
  DescriptionText(rateDescription)
}
