/*
 * Shows one left-aligned line of text in a column with the cash to pay, the credit already paid
 * and the total from CashAdjustmentData. Each amount is formatted with the provider's default
 * locale and placed into one string resource. The whole sentence then goes through
 * convertToArabicNumber and appendBoldNumbers before Text draws it.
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
import androidx.compose.ui.text.buildAnnotatedString

import app.galdeto.cashadjustment.R

@Composable
fun ColumnScope.CashAdjustmentCashInfo(cashAdjustmentData: CashAdjustmentData, localeProvider: FormatLocaleProvider) {
    val text = buildAnnotatedString {
        // The digit conversion runs on the full sentence, after all three amounts have been
        // formatted and inserted.
        val priceInfoText = convertToArabicNumber(
            stringResource(
                R.string.price_info,
                cashAdjustmentData.shouldPayCash.formatDouble(localeProvider.getDefaultLocale()),
                cashAdjustmentData.creditPaid.formatDouble(localeProvider.getDefaultLocale()),
                cashAdjustmentData.total.formatDouble(localeProvider.getDefaultLocale())
            )
        )
        appendBoldNumbers(priceInfoText)
    }
    // align(Alignment.Start) needs the ColumnScope receiver, so this can only be called inside a
    // Column.
    Text(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
            .padding(
                top = dimensionResource(id = R.dimen.margin_large),
                bottom = dimensionResource(id = R.dimen.margin_standard)
            )
            .align(Alignment.Start),
        text = text,
        color = colorResource(id = R.color.gray07),
        fontSize = dimensionResource(id = cab.snapp.snappuikit.R.dimen.text_size_medium).getTextSp(),
        style = MaterialTheme.typography.body1
    )
}
