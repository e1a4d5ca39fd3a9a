/*
 * Draws label/value entries as rows in a full-width column. The column uses the theme background
 * colour with only its top corners rounded. Entries are taken two at a time, and each pair of
 * entries is passed to KeyValueView as one row. There is a standard margin above the first row and
 * a small gap after every row.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun LabelBadgeFieldView(items: List<Pair<String, String>>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.custom_card_view_outer_1st_layer_radius),
                    topEnd = dimensionResource(R.dimen.custom_card_view_outer_1st_layer_radius)
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        // Items are shown two at a time, a trailing unpaired item is skipped
        for (i in items.indices.step(2)) {
            // Example: five items give i = 0, 2, 4; rows are built from (0,1) and (2,3), and i = 4
            // fails this check because size is not greater than 5.
            if (items.size > (i + 1)) {
                KeyValueView(items[i], items[i + 1])
                Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
            }
        }
    }
}
