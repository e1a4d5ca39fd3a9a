/*
 * Shows one countdown part as a centered column: the number in large text in the inverse color
 * over its unit in small gray text, with a small horizontal padding that separates it from the
 * neighboring parts.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/** One part of the ban countdown: the number (already formatted) with its unit under it. */
@Composable
fun TimerField(text: String, unit: String) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_xsmall)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the number goes through convertToArabicNumber; the unit below is shown exactly as
        // passed.
        Text(text = text.convertToArabicNumber(), style = MaterialTheme.typography.h2, color = AppTheme.extraColors.inverse)
        Text(text = unit, style = MaterialTheme.typography.caption, color = AppTheme.extraColors.gray08)
    }
}
