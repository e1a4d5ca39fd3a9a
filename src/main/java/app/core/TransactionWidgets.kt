/*
 * Draws one transaction as a summary line: a colored badge plus an amount for each side of the
 * transaction, followed by its time and date, with a description line underneath.
 * SubmitTicketTransactionInfo chooses which badge and amount widgets to show from the signs of the
 * debtor and creditor amounts, and it derives the time and date from createdAt. Each badge and
 * amount widget is stateless and reads only the theme and resources. The two previews pass in
 * sample Transactions that have only one side set.
 */
@file:JvmName("TransactionWidgets")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.support.R
import kotlin.math.abs

/**
 * This is the creditor badge. Its text uses the theme's background color, so it reads as
 * reversed-out text on the green pill.
 */
@Composable
fun CreditorTypeWidget() {
    Text(
        modifier = Modifier
            .background(
                AppTheme.extraColors.green,
                RoundedCornerShape(dimensionResource(id = R.dimen.radius_xsmall))
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_small),
                vertical = (dimensionResource(id = R.dimen.padding_xsmall))
            ),
        text = stringResource(id = R.string.increase),
        color = AppTheme.extraColors.background,
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun CreditorValueWidget(value: Double) {
    // The abs call drops the sign, so -50000.0 is shown as 50000.0. Only the widget's color
    // separates a credit from a debit.
    Text(
        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_xsmall)),
        text = ArabicNumberConverter.convertToArabicNumber(
            "${
                abs(value).formatDouble()
            } ${stringResource(id = R.string.rials)}"
        ),
        color = AppTheme.extraColors.greenDark,
        style = MaterialTheme.typography.body1
    )
}

/**
 * This is the debtor badge. It uses the same shape and padding as the creditor badge, with a gray
 * fill and text in place of the green pair.
 */
@Composable
fun DebtorTypeWidget() {
    Text(
        modifier = Modifier
            .background(
                AppTheme.extraColors.gray01,
                RoundedCornerShape(dimensionResource(id = R.dimen.radius_xsmall))
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_small),
                vertical = (dimensionResource(id = R.dimen.padding_xsmall))
            ),
        text = stringResource(R.string.decrease),
        color = AppTheme.extraColors.gray07,
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun DebtorValueWidget(value: Double) {
    // This widget matches CreditorValueWidget except for the inverse text color.
    Text(
        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_xsmall)),
        text = ArabicNumberConverter.convertToArabicNumber(
            "${
                abs(value).formatDouble()
            } ${stringResource(id = R.string.rials)}"
        ),
        color = AppTheme.extraColors.inverse,
        style = MaterialTheme.typography.body1
    )
}

/**
 * The previews use the ar locale, so the string resources and number text render as they do for
 * Arabic users.
 */
@Preview(locale = "ar")
@Composable
fun TransactionWidgetDebtorPreview() {
    BalyTheme {
        SubmitTicketTransactionInfo(
            Transaction(
                creditor = 0.0, debtor = 50000.0
            )
        )
    }
}

@Preview(locale = "ar")
@Composable
fun TransactionWidgetCreditorPreview() {
    BalyTheme {
        SubmitTicketTransactionInfo(
            Transaction(
                creditor = 50000.0, debtor = 0.0
            )
        )
    }
}

@Composable
fun SubmitTicketTransactionInfo(transaction: Transaction) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.padding_small),
                top = dimensionResource(id = R.dimen.padding_xsmall),
                end = dimensionResource(id = R.dimen.padding_small)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), this column takes the width the outer Row has left after its padding.
        Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Top) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The two checks are independent. Debtor 50000.0 with creditor 0.0 shows only the
                // debtor pair, and if both amounts are positive both pairs appear. A zero or
                // negative amount shows nothing for that side.
                if (transaction.debtor > 0) {
                    DebtorTypeWidget()
                    DebtorValueWidget(transaction.debtor)
                }
                if (transaction.creditor > 0) {
                    CreditorTypeWidget()
                    CreditorValueWidget(transaction.creditor)
                }
                // The weighted Spacer takes up the leftover width, which pushes the time and date
                // to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Because remember is keyed on createdAt, the time is worked out again only when
                // createdAt changes. A null createdAt gives a null time, and its Text is skipped.
                val time = remember(transaction.createdAt) { transaction.createdAt?.getJalaliTime() }
                val date = remember(transaction.createdAt) {
                    // The date comes from the gregorianDate property of the result of
                    // getJalaliDateCalendarTool(). It is also cached per createdAt and is null
                    // whenever createdAt is null.
                    transaction.createdAt?.getJalaliDateCalendarTool()?.gregorianDate
                }
                time?.let {
                    Text(
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
                        text = ArabicNumberConverter.convertToArabicNumber(it),
                        color = AppTheme.extraColors.gray07,
                        style = MaterialTheme.typography.h3
                    )
                }
                date?.let {
                    Text(
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_standard)),
                        text = ArabicNumberConverter.convertToArabicNumber(it),
                        color = AppTheme.extraColors.gray07,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
            // When description is null, this line falls back to the increase_comission_credit
            // string, so it never renders empty because of a null.
            Text(
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_standard)),
                text = transaction.description ?: stringResource(R.string.increase_comission_credit),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
