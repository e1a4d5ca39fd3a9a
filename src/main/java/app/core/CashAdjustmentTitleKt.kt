/*
 * Shows one start-aligned caption with the enter_amount_title text, in the inverse colour, with a
 * medium text size converted through getTextSp.
 */
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.galdeto.cashadjustment.R

/**
 * Declared on ColumnScope because align(Alignment.Start) is only available to children of a
 * Column, so it must be called inside one.
 */
@Composable
fun ColumnScope.CashAdjustmentCollectedCashTitle() {

    // The two padding calls add together: standard margin on both sides, then standard margin
    // above and radius_medium below.
    Text(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = app.galdeto.cashadjustment.R.dimen.margin_standard),
                vertical = 0.dp
            )
            .padding(
                start = 0.dp,
                top = dimensionResource(id = app.galdeto.cashadjustment.R.dimen.margin_standard),
                end = 0.dp,
                bottom = dimensionResource(id = app.galdeto.cashadjustment.R.dimen.radius_medium)
            )
            .align(Alignment.Start),
        text = stringResource(R.string.enter_amount_title),
        color = colorResource(R.color.inverse),
        fontSize = dimensionResource(id = cab.snapp.snappuikit.R.dimen.text_size_medium)
            .getTextSp(),
        style = MaterialTheme.typography.caption
    )
}
