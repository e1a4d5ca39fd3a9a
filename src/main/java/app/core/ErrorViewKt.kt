/*
 * Shows an error message across the full width, in caption style and the theme's extra red colour,
 * followed by a spacer of the small margin.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun ErrorView(errorText: String) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = errorText,
            style = MaterialTheme.typography.caption,
            color = AppTheme.extraColors.red
        )

        // The spacer keeps whatever follows a small margin below the error text.
        addSpacer(Modifier, dimensionResource(id = R.dimen.margin_small))
    }
}
