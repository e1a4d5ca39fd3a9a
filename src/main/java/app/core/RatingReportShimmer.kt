/*
 * Shows a loading placeholder for the rating report screen: a header placeholder, a small gap, and
 * a body placeholder that fills the remaining space. The whole column fades in and out as
 * showShimmer changes, so callers toggle the flag rather than adding or removing the composable.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun RatingReportShimmer(
    modifier: Modifier,
    showShimmer: Boolean
) {
    AnimatedVisibility(
        visible = showShimmer,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier gets the primaryVariant background. This colour shows around the
        // body's rounded top corners.
        Column(
            modifier = modifier.background(
                MaterialTheme.colors.primaryVariant
            ),
            verticalArrangement = Arrangement.Top,
        ) {
            RatingReportHeaderShimmer(Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
            RatingReportBodyShimmer(
                Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.colors.background,
                        RoundedCornerShape(
                            dimensionResource(id = R.dimen.radius_standard),
                            dimensionResource(id = R.dimen.radius_standard),
                        )
                    )
            )
        }
    }
}
