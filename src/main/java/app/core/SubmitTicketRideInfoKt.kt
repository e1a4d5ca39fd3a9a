/*
 * Lays out a single row holding the ride time, a short divider and the ride date, placed at the
 * end edge of the full available width.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.support.R

/**
 * Displays the ride time and date in Arabic numerals, separated by a divider.
 *
 * @param time Time of the ride
 * @param date Date of the ride
 */
@Composable
fun SubmitTicketRideInfo(
    time: String,
    date: String
) {
    // The full-width Box lets the row, which only wraps its content, align to CenterEnd. That puts
    // the row on the right in left-to-right layouts and on the left in right-to-left ones.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_standard))
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start
        ) {

            // The time uses the larger h3 style with standard margin on both sides. The date after
            // it gets only start padding, so the row ends flush with the box edge.
            Text(
                text = time.convertToArabicNumber(),
                Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
                color = AppTheme.extraColors.gray07,
                style = MaterialTheme.typography.h3
            )
            Divider(
                modifier = Modifier.width(dimensionResource(id = R.dimen.margin_small))
            )
            Text(
                text = date.convertToArabicNumber(),
                Modifier.padding(start = dimensionResource(id = R.dimen.margin_standard)),
                color = AppTheme.extraColors.gray07,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
