/*
 * Draws one bank name as a full-width list row: medium spacing above and below the text, then a
 * gray divider, with the row reporting taps by passing the shown name to onChooseBankName.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun BankNameItem(name: String, onChooseBankName: (String) -> Unit) {
    // Padding comes before clickable in the modifier chain, so the side padding strips are not
    // part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
            .clickable { onChooseBankName.invoke(name) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two equal spacers center the text vertically between the row top and the divider.
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))
        Text(text = name)
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))
        Divider(
            modifier = Modifier.height( dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)),
            color =  colorResource(id = cab.snapp.driver.common.R.color.gray03)
        )
    }
}
