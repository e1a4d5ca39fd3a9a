/*
 * Draws a single-line, bold, start-aligned title inside a Row of fixed height with the theme's
 * background colour. Text that does not fit is cut off with an ellipsis.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import cab.snapp.driver.support.R

/**
 * The helper Composable function that manages the UI of Title.
 * */

@Composable
fun SupportTitleText(stringResource: String) {
    // The height comes from the support_closed_tickets_height dimension resource, so it does not
    // grow with the text or the font size.
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.support_closed_tickets_height))
            .background(AppTheme.extraColors.background),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Modifier order matters here: the horizontal padding sits outside fillMaxWidth, so the
        // text fills the width left after the margins, and the vertical padding is applied inside
        // it. The parameter is shown exactly as given, so callers must resolve any string resource
        // before passing it.
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_standard))
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.padding_standard)),
            text = stringResource,
            color = AppTheme.extraColors.gray08,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h2,
        )
    }
}
