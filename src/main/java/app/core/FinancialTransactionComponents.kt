/*
 * Draws one financial transaction as a Compose list row, with a debit or credit label and amount,
 * an optional time and date, a description line and, when the row is clickable, a trailing arrow.
 * FinancialTransactionComponent reads the transaction's debtor and creditor fields to choose which
 * label and amount pair to render, then calls the small composables below it. Those share one
 * pill-shaped caption label style and one amount format: an absolute value followed by the rials
 * string. All visible numbers go through convertToArabicNumber before display.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.drawable
import cab.snapp.driver.financial.R.string
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import kotlin.math.abs

/**
 * The row is clickable only when onClick is non-null, and the trailing arrow icon is gated on the
 * same check, so the tap target and its visual cue always appear together. Passing showDate =
 * false drops both the time and the date texts.
 */
@Composable
@Suppress("LongMethod")
fun FinancialTransactionComponent(
    transaction: Transaction,
    showDate: Boolean = true,
    onClick: ((Transaction) -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(onClick != null) {
                // The safe call is still needed because onClick is a nullable lambda, even though
                // the conditional modifier is only applied when it is non-null.
                clickable { onClick?.invoke(transaction) }
            }
            .padding(
                start = dimensionResource(id = dimen.margin_standard),
                top = dimensionResource(id = dimen.margin_large),
                end = dimensionResource(id = dimen.margin_standard),
                bottom = 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width left after the optional icon, which keeps the
        // arrow pinned to the row's end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Debit is checked first, so a transaction with both debtor and creditor above
                // zero shows only the decrease pair. When neither is positive, no label or amount
                // is drawn. For example, debtor 0 and creditor 5000 shows the increase label and
                // "5000 rials".
                if (transaction.debtor > 0) {
                    showDecreaseLabel()
                    showDebtAmount(transaction.debtor)
                } else if (transaction.creditor > 0) {
                    showIncreaseLabel()
                    showCreditAmount(transaction.creditor)
                }
                // This weighted spacer pushes the time and date to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (showDate) {
                    val context = LocalContext.current
                    // When createdAt is null, jalaliTime is null and the time text is skipped. The
                    // date text is shown only when the returned string is non-empty.
                    val jalaliTime = transaction.createdAt?.getJalaliTime()
                    val dateAsString = context.getDateStringValue(
                        transaction.createdAt?.getJalaliDateCalendarTool()
                    )
                    jalaliTime?.let {
                        Text(
                            modifier = Modifier.padding(start = dimensionResource(id = dimen.margin_standard)),
                            text = jalaliTime.convertToArabicNumber(),
                            color = AppTheme.extraColors.gray07,
                            style = MaterialTheme.typography.h3.copy(
                                fontSize = getTextSp(dimensionResource(id = dimen.font_size_extra_large))
                            )
                        )
                    }
                    // This gap is added whenever showDate is true, even when no time text was
                    // drawn before it.
                    Spacer(modifier = Modifier.width(width = dimensionResource(id = dimen.margin_standard)))
                    if (dateAsString.isNotEmpty())
                        Text(
                            text = dateAsString.convertToArabicNumber(),
                            color = AppTheme.extraColors.gray07,
                            style = MaterialTheme.typography.body1.copy(
                                fontSize = getTextSp(dimensionResource(id = dimen.font_size_extra_large))
                            )
                        )
                }
            }
            // The fallback string is used only when description is null; an empty description
            // still renders as an empty line.
            Text(
                text = transaction.description
                    ?: stringResource(id = string.increase_comission_credit),
                modifier = Modifier.padding(
                    vertical = dimensionResource(id = dimen.margin_standard),
                    horizontal = 0.dp
                ),
                style = MaterialTheme.typography.caption.copy(
                    color = AppTheme.extraColors.gray06,
                    fontSize = getTextSp(dimensionResource(id = dimen.font_size_medium))
                )
            )
        }
        // The icon has a null contentDescription because it is decorative, and clicks are handled
        // by the row.
        if (onClick != null) {
            Icon(
                modifier = Modifier.padding(start = dimensionResource(id = dimen.margin_standard)),
                painter = painterResource(id = drawable.ic_arrow),
                contentDescription = null
            )
        }
    }
}

/**
 * The increase pill uses a green background with text in the theme background colour, in contrast
 * to the gray decrease pill.
 */
@Composable
fun showIncreaseLabel() {
    Text(
        text = stringResource(id = string.increase),
        modifier = Modifier
            .background(
                AppTheme.extraColors.green,
                MaterialTheme.shapes.medium
            )
            .padding(
                horizontal = dimensionResource(id = dimen.padding_small),
                vertical = dimensionResource(id = dimen.padding_xsmall)
            ),
        color = MaterialTheme.colors.background,
        style = MaterialTheme.typography.caption.copy(
            fontSize = getTextSp(dimensionResource(id = dimen.font_size_medium))
        )
    )
}

/**
 * abs drops any sign, so the direction of the amount is shown only through the label and the
 * greenDark colour. The digits and the rials text are joined before the Arabic-number conversion
 * is applied.
 */
@Composable
fun showCreditAmount(amount: Double) {
    Text(
        modifier = Modifier.padding(start = dimensionResource(id = dimen.margin_xsmall)),
        text = "${formatDouble(abs(amount))} ${stringResource(id = string.rials)}".convertToArabicNumber(),
        color = AppTheme.extraColors.greenDark,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * This pill shares padding, shape and font size with the increase label; only its text and colours
 * differ.
 */
@Composable
fun showDecreaseLabel() {
    Text(
        text = stringResource(id = string.decrease),
        modifier = Modifier
            .background(
                AppTheme.extraColors.gray01,
                MaterialTheme.shapes.medium
            )
            .padding(
                horizontal = dimensionResource(id = dimen.padding_small),
                vertical = dimensionResource(id = dimen.padding_xsmall)
            ),
        color = AppTheme.extraColors.gray07,
        style = MaterialTheme.typography.caption.copy(
            fontSize = getTextSp(dimensionResource(id = dimen.font_size_medium))
        )
    )
}

/**
 * This works the same way as showCreditAmount but uses the inverse colour, so debit amounts also
 * appear without a minus sign.
 */
@Composable
fun showDebtAmount(amount: Double) {
    Text(
        modifier = Modifier.padding(start = dimensionResource(id = dimen.margin_xsmall)),
        text = "${formatDouble(abs(amount))} ${stringResource(id = string.rials)}".convertToArabicNumber(),
        color = AppTheme.extraColors.inverse,
        style = MaterialTheme.typography.body1,
    )
}
