/*
 * Draws one Compose text element styled as a button. The whole padded element is the tap target,
 * and the callback is the only way it reports anything.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R

/**
 * The full-width "see previous ride" bar under the expanded next-ride card: a tap hands control
 * back to the current ride's screen through [onShowPreviousRide].
 */
@Composable
fun SeePreviousRideView(onShowPreviousRide: () -> Unit) {
    // Modifier order matters here. The background sits outside clickable, so the press indication
    // draws above the fill. Padding comes after clickable, so the padded margin is tappable too.
    Text(
        text = stringResource(id = R.string.see_previous_ride),
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.extraColors.background)
            .clickable(onClick = onShowPreviousRide)
            .padding(dimensionResource(id = CommonR.dimen.margin_standard)),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.button,
        textAlign = TextAlign.Center,
    )
}
