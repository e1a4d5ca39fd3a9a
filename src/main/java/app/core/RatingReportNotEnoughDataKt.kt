/*
 * Shows a full-screen empty state for the rating report when there is not enough data. It has a
 * back button and title at the top, an illustration with a message containing the count in the
 * middle, and a retry button at the bottom. Everything fades in and out together as visible
 * changes. Both taps go straight to the caller's callbacks, so the screen keeps no state of its
 * own.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cab.snapp.driver.rating.R

/**
 * Stateless: the caller owns visible and count and must recompose with new values to hide the
 * screen or change the number shown. The modifier argument goes to the animated container, not to
 * the inner columns.
 */
@Composable
fun RatingReportNotEnoughData(modifier: Modifier, visible: Boolean, count: Int, onRatingEmptyBackButtonClick: () -> Unit, onRatingEmptyRetryButtonClick: () -> Unit) {
    // Showing and hiding use fadeIn and fadeOut only, with no size or slide change. The three
    // columns inside each fill the whole area and overlap as layers, each anchoring its children
    // to the top, center or bottom.
    AnimatedVisibility(visible, modifier, fadeIn(), fadeOut()) {
        // Header layer: back button and title
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // clip comes before clickable so the touch ripple stays inside the circle that
            // RoundedCornerShape(50) makes from the square icon (fifty percent corners). The
            // icon's padding also enlarges the space around the tap target.
            Icon(
                painterResource(R.drawable.ic_back_24dp),
                null,
                Modifier
                    .padding(dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard))
                    .size(dimensionResource(cab.snapp.driver.common.R.dimen.icon_size_standard))
                    .align(Alignment.Start)
                    .clip(
                        RoundedCornerShape(50)
                    )
                    .clickable(onClick = onRatingEmptyBackButtonClick),
                MaterialTheme.colors.onBackground
            )
            // Padding is only on the start and end, with zero on top and bottom, so the title sits
            // directly under the back icon's padded area.
            Text(
                stringResource(R.string.rating_detail_title),
                Modifier
                    .align(Alignment.Start)
                    .padding(
                        dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard),
                        0.dp,
                        dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard),
                        0.dp
                    ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
        }
        // Centered layer: illustration and description
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.img_rating_not_enough_data),
                null,
                Modifier.align(Alignment.CenterHorizontally)
            )
            // The count is turned into a string and passed through convertToArabicNumber before
            // going into the resource's format placeholder. For example, with count 5 the text "5"
            // is converted and substituted there, so the resource needs one placeholder for that
            // argument.
            Text(
                String.format(
                    stringResource(R.string.rating_not_enough_data_description),
                    convertToArabicNumber(count.toString())
                ),
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard)),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )
        }
        // Bottom layer: divider and retry button
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Bottom,
            Alignment.CenterHorizontally
        ) {
            // The divider's thickness comes from its height modifier, which uses the shared
            // divider_width dimension. It spans the full width above the retry button.
            Divider(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(cab.snapp.driver.common.R.dimen.divider_width)),
                AppTheme.extraColors.gray03
            )
            // The button fills the width minus standard padding and uses the primary button
            // colors. Its only action is the retry callback, and its content lambda is empty here.
            VionaButton(
                Modifier
                    .padding(dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard))
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.rating_report_view_snapp_button_height))
                    .align(Alignment.CenterHorizontally),
                true,
                onClick = onRatingEmptyRetryButtonClick,
                colors = AppTheme.components.button.primary()
            ) { }
        }
    }
}
