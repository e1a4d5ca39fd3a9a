/*
 * Draws a full-width submit section: a thin gray divider followed by a primary-colored button
 * whose label comes from a string resource. Tapping the button calls driverRatedToPassenger, and
 * isEnabled goes straight to the button's enabled flag. All sizes come from dimension resources,
 * so the layout follows the resource set.
 */
@file:JvmName("SubmitViewKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.galdeto.compose_uikit.R
import cab.snapp.driver.common.R as CommonR

@Composable
fun SubmitView(driverRatedToPassenger: () -> Unit, isEnabled: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.divider_height))
                .background(AppTheme.extraColors.gray03)
        )

        val margin = dimensionResource(id = R.dimen.margin_medium)
        val critMargin = dimensionResource(id = R.dimen.margin_standard)

        // Outer padding uses margin_standard on three sides and margin_medium at the bottom.
        // Because it is applied before height, the fixed height sets the inner box, and the second
        // padding then shrinks the content inside that box.
        val modifier = Modifier
            .padding(start = critMargin, top = critMargin, end = critMargin, bottom = margin)
            .fillMaxWidth()
            .height(dimensionResource(id = CommonR.dimen.button_height_small))
            .padding(dimensionResource(id = CommonR.dimen.padding_xsmall))

        // Only the background is overridden; the other button colors keep their defaults.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary
        )

        VionaButton(
            modifier = modifier,
            onClick = { driverRatedToPassenger() },
            enabled = isEnabled,
            colors = buttonColors
        ) {
            Text(text = stringResource(id = R.string.ride_rating_rate_passenger_submit_button))
        }
    }
}
