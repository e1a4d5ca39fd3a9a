/*
 * Renders a centered card summarizing a cash adjustment: a payment title, a collected-cash
 * heading, one labelled row showing the shouldPayCash amount with a currency symbol, and a
 * divider. The amount is formatted once per value, then split into two styled spans (a large bold
 * number and a smaller symbol) before it goes to CashAdjustmentPaymentRowComponent. The row label
 * depends on creditPaid. The two title composables read only resources.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import app.galdeto.cashadjustment.R

@Composable
fun CashAdjustPaymentContainer(cashAdjustmentData: CashAdjustmentData, localeProvider: FormatLocaleProvider) {

    // The symbol comes from string resources, so it follows the app's resource configuration
    // rather than the locale returned by localeProvider.
    val currencySymbol: String = stringResource(R.string.currency_symbol)

    // Keyed only on shouldPayCash, so formatting reruns only when that amount changes; a different
    // default locale from localeProvider alone does not refresh the cached string.
    val shouldPayCash: String = remember(cashAdjustmentData.shouldPayCash) {
        formatDouble(cashAdjustmentData.shouldPayCash, localeProvider.getDefaultLocale()).convertToArabicNumber()
    }

    // This is not remembered and is rebuilt on every recomposition, which keeps the span sizes in
    // step with the current dimension resources.
    val shouldPayCashAnnotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = dimensionResource(id = R.dimen.headline_1_max_text_size).getTextSp(),
                fontWeight = FontWeight.Bold
            )
        ) {
            // The trailing space keeps the bold number visually apart from the symbol appended in
            // the next, smaller span.
            append("$shouldPayCash ")
        }
        withStyle(
            style = SpanStyle(
                fontSize = dimensionResource(id = R.dimen.font_size_medium).getTextSp(),
                )
        ) {
            append(currencySymbol)

        }
    }

    // The outer Box centers and insets the card with the standard margin on the sides and top,
    // while the inner Column fills that width and paints the background.
    Box(modifier = Modifier
        .then(
            other = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
        ),
        contentAlignment = Alignment.Center
    ) {
        // Children stack top to bottom in call order: title, heading, amount row, then divider.
        Column(
            modifier = Modifier
                .then(
                    other = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.background))
                        .padding(
                            top = dimensionResource(id = R.dimen.margin_medium),
                            bottom = dimensionResource(id = R.dimen.margin_large)
                        )
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            CashAdjustmentPaymentContainerTitle()
            CashAdjustmentPaymentCollectedCashTitle()
            // This is an exact equality test, so only a creditPaid of exactly 0.0 selects the
            // without-credit label. Any other value, such as 0.0001, a negative amount or NaN,
            // selects the with-credit label.
            val text = if (cashAdjustmentData.creditPaid == 0.0) stringResource(R.string.payment_info_fare_without_credit)
            else stringResource(R.string.payment_info_fare_with_credit)
            CashAdjustmentPaymentRowComponent(
                leftColumnText = text,
                rightTextValue = shouldPayCashAnnotatedString,
                leftTextStyleColor = colorResource(id = R.color.gray07),
                rightTextColor = colorResource(id = R.color.terraCotta)
            )
            Divider(
                modifier = Modifier.then(
                    other = Modifier
                        .fillMaxWidth()
                        .height(height = dimensionResource(id = R.dimen.divider_height))
                        .padding(top = dimensionResource(
                            id = R.dimen.margin_18dp
                        ))
                ),
                color = colorResource(id = R.color.gray02)
            )
        }
    }
}
/**
 * Bold section heading. Its explicit color, fontSize and fontWeight take precedence over the
 * matching values in the h5 typography style.
 */
@Composable
fun CashAdjustmentPaymentCollectedCashTitle() {
    Text(
        text = stringResource(R.string.payment_info_collected_cash),
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard)),
        color = colorResource(id = R.color.gray08),
        fontSize = dimensionResource(id = R.dimen.headline_5_max_text_size).getTextSp(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h5
    )
}
/**
 * Top title. Its bottom margin_2xlarge padding sets the gap above the collected-cash heading, and
 * its explicit color and size override body1.
 */
@Composable
fun CashAdjustmentPaymentContainerTitle() {
    Text(
        text = stringResource(R.string.payment_info),
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_2xlarge)),
        color = colorResource(id = R.color.gray07),
        fontSize = dimensionResource(id = R.dimen.body_1_max_text_size).getTextSp(),
        style = MaterialTheme.typography.body1
    )
}
