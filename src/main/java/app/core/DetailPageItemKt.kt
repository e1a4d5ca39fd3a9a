/*
 * Draws one detail row as a full-width, fixed-height column with a light background whose two top
 * corners are rounded. It holds the key text above an optional subtitle, with a 1dp divider pinned
 * to the bottom. Colours and spacing come from the common resource module, and the row height
 * comes from the financial module's input_height dimension.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

@Composable
fun DetailPageItem(
    key: String,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    // Read once and used for both top corners; the bottom corners stay square.
    val buttonCornerRadius = dimensionResource(R.dimen.button_corner_radius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(cab.snapp.driver.financial.R.dimen.input_height))
            .background(
                colorResource(R.color.gray01),
                RoundedCornerShape(topStart = buttonCornerRadius, topEnd = buttonCornerRadius)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(
            text = key,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)),
            color = colorResource(R.color.gray08),
            fontSize = dimensionResource(R.dimen.text_size_medium).value.sp
        )
        // A null subtitle is drawn as an empty Text rather than left out of the column.
        Text(
            text = subtitle ?: "",
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)),
            color = colorResource(R.color.gray05)
        )
        // Takes all the height left in the fixed-height column, so the divider always sits on the
        // bottom edge however tall the two texts are.
        Spacer(modifier = Modifier.weight(1f))
        Divider(
            Modifier
                .height(1.dp)
                .fillMaxWidth(), colorResource(R.color.gray05)
        )
    }
}
