/*
 * Holds a single composable that shows the see-previous-ride label as bold h6 text in the theme's
 * primary colour.
 */
package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.ride.R
import cab.snapp.driver.common.R as CommonR

internal object RideComposables {
    /**
     * The h6 font size is replaced by the large-text dimension resource, passed through getTextSp,
     * so resizing that shared dimension also resizes this label.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.see_previous_ride),
            style = MaterialTheme.typography.h6.copy(
                color = MaterialTheme.colors.primary,
                fontSize = dimensionResource(CommonR.dimen.text_size_large).getTextSp(),
                fontWeight = FontWeight.Bold
            )
        )
    }
}
