/*
 * Draws a green, clickable banner row that sends the user to the in-call page. A white prompt
 * fills the row, and when a number is given, a padded white copy of it, converted by
 * convertToArabicNumber, follows at the end.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.call.R

@Composable
fun InCallToastBody(number: String?, clickGoToInCallPage: () -> Unit) {
    // Because clickable comes before padding in the chain, the whole row, padding included, reacts
    // to taps.
    Row(
        modifier = Modifier
            .background(AppTheme.extraColors.green)
            .clickable(onClick = { clickGoToInCallPage() })
            .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard)),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 lets the prompt take all width the number leaves, pushing the number to the
        // row's end.
        Text(
            text = stringResource(id = R.string.call_click_go_in_call_page),
            modifier = Modifier.weight(weight = 1f),
            color = Color.White,
        )
        // With a null number only the prompt is shown.
        number?.apply {
            Text(
                text = convertToArabicNumber(this),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(
                            id = cab.snapp.driver.common.R.dimen.padding_small,
                        ),
                    ),
                color = Color.White,
            )
        }
    }
}
