/*
 * Shows a full-screen error state for the rating details, which fades in and out with the visible
 * flag. Inside the animation, three full-size columns are stacked over one another, and each pins
 * its content to a different place: a back icon and a title at the top, a placeholder image and a
 * message in the middle, and a divider with a retry button at the bottom. The two callbacks run
 * only on user clicks, one on the back icon and one on the retry button, and each forwards the
 * click straight to the caller.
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

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.rating.R

@Composable
fun RatingReportError(
    modifier: Modifier,
    visible: Boolean,
    onRatingErrorOccurredBackButtonClick: () -> Unit,
    onRatingErrorOccurredRetryButtonClick: () -> Unit,
) {
    // The caller's modifier goes on the animated container, not on the inner columns. When visible
    // turns false, the content stays composed until the fade-out ends.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Top toolbar
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Clipping to a 50 percent rounded shape before clickable keeps the touch feedback
            // inside a circle over the icon. The padding is applied first, so it lies outside the
            // clickable area.
            Icon(
                modifier = Modifier
                    .padding(all = dimensionResource(id = CommonR.dimen.padding_standard))
                    .size(dimensionResource(id = CommonR.dimen.icon_size_standard))
                    .align(Alignment.Start)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        onClick = onRatingErrorOccurredBackButtonClick
                    ),
                painter = painterResource(id = R.drawable.ic_back_24dp),
                tint = MaterialTheme.colors.onBackground,
                contentDescription = null,
            )
            // The text wraps its content width, so the centered text alignment only shows when the
            // title breaks onto several lines.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = dimensionResource(id = CommonR.dimen.padding_standard),
                        end = dimensionResource(id = CommonR.dimen.padding_standard)
                    ),
                text = stringResource(id = R.string.rating_detail_title),
                style = MaterialTheme.typography.h1,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center
            )
        }

        // RatingReportError Content View
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder image is decorative, so it has no content description.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = CommonR.drawable.ic_baly_placeholder),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(all = dimensionResource(id = CommonR.dimen.padding_standard)),
                text = stringResource(id = R.string.rating_error_occurred),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onBackground
            )
        }

        // Bottom retry button
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The divider's thickness comes from a height modifier set to the divider_width
            // dimension, and it spans the full width.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = CommonR.dimen.divider_width)),
                color = AppTheme.extraColors.gray03,
            )

            // Padding is applied before the height, so the total height is the height dimension
            // plus padding on the top and bottom. For example, a 48dp height with 16dp padding
            // takes 80dp.
            VionaButton(
                modifier = Modifier
                    .padding(all = dimensionResource(id = CommonR.dimen.padding_standard))
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.rating_report_view_snapp_button_height))
                    .align(Alignment.CenterHorizontally),
                colors = AppTheme.components.button.primary(),
                onClick = onRatingErrorOccurredRetryButtonClick
            ) {
                Text(text = stringResource(id = R.string.rating_retry))
            }
        }
    }
}
