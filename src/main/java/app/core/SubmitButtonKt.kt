/*
 * Draws a full-width rounded submit button whose look and behaviour depend on active. Active shows
 * gray text on blue and runs submitAction on tap. Inactive swaps the two colours to blue text on
 * gray, and a tap on it does nothing.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.common.R

@Composable
internal fun SubmitView(active: Boolean, submitAction: () -> Unit, title: String) {
    // clickable comes after padding in the chain, so the tap area is the padded inner box, not the
    // horizontal margins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
            .clickable(onClick = { if (active) submitAction.invoke() })
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (active) colorResource(id = R.color.blue) else colorResource(id = R.color.gray02),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_small))
                )
                .height(dimensionResource(id = R.dimen.margin_2xlarge))
                .wrapContentSize(Alignment.Center),
            text = title,
            fontSize = dimensionResource(id = R.dimen.button_small_max_text_size).textSp,
            fontWeight = FontWeight.Bold,
            color = if (active) colorResource(id = R.color.gray02) else colorResource(id = R.color.blue)
        )
    }
}
