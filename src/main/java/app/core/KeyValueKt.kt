/*
 * Renders labelled text pairs: each item stacks its key, drawn in a gray rounded chip, above its
 * value in bold, and a row variant places two such items side by side at equal widths. The JvmName
 * annotation fixes the Java-facing class name of these top-level functions as KeyValueKt.
 */
@file:JvmName("KeyValueKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R
import kotlin.Pair

@Composable
fun KeyValueItem(data: Pair<String, String?>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = dimensionResource(id = R.dimen.margin_xlarge)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before padding, so the gray rounded fill also covers the padding
        // and the text sits inset inside the chip.
        Text(
            text = data.first,
            modifier = Modifier
                .background(
                    colorResource(id = R.color.gray01),
                    RoundedCornerShape(dimensionResource(id = R.dimen.padding_xsmall))
                )
                .padding(dimensionResource(id = R.dimen.padding_xsmall)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

        // A null value is shown as empty text, so the item keeps its key and spacing instead of
        // disappearing.
        Text(
            text = data.second ?: "",
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.padding_xsmall)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
    }
}

@Composable
fun KeyValueView(firstKeyValue: Pair<String, String>, secondKeyValue: Pair<String, String?>) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        // Both items get weight 1f, so the row's width is split evenly: in a 360dp row each takes
        // 180dp, and each item's start margin comes out of its own half.
        KeyValueItem(firstKeyValue, Modifier.weight(1f))

        KeyValueItem(secondKeyValue, Modifier.weight(1f))
    }
}
