/*
 * Renders one financial transaction as a Compose card: a label chip, the price and the date on one
 * row, a subtitle line below, and a thin divider at the bottom. FinancialTransactionCard takes a
 * FinancialTransactionInfo and the current screen type, and wraps its content in BalyTheme so that
 * the AppTheme extra colors and MaterialTheme typography resolve. TransactionLabel chooses the
 * chip's wording and color by combining the screen type with whether the transaction is CREDIT. A
 * preview composable feeds in sample data for the SALARY_AND_INCENTIVES screen under an Arabic
 * locale.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.BikerFinancialScreenType

/**
 * Uses locale "ar" so the preview is laid out right-to-left. The sample is a CREDIT on
 * SALARY_AND_INCENTIVES, so the chip shows the receivables string in green.
 */
@Composable
@Preview(locale="ar", showBackground = true)
fun FinancialCardPreview() {
    FinancialTransactionCard(
        FinancialUiState.FinancialTransactionInfo(
            transactionType = FinancialUiState.FinancialTransactionInfo.TransactionType.CREDIT,
            date = "30-10-2023 . 09:28",
            subtitle = "\u062a\u0633\u062f\u064a\u062f \u0641\u0627\u062a\u0648\u0631\u0629 \u0627\u0644\u0639\u0645\u064a\u0644",
            price = "1,200"
        ),
        FinancialUiState.BikerFinancialScreenType.SALARY_AND_INCENTIVES
    )
}

/**
 * The caller's modifier is applied only to the outer Column. Inner elements start from a fresh
 * Modifier, so caller sizing and padding never reach them.
 */
@Composable
fun FinancialTransactionCard(
    financialTransactionInfo: FinancialUiState.FinancialTransactionInfo,
    currentScreen: BikerFinancialScreenType,
    modifier: Modifier = Modifier
) = BalyTheme {
    // Fills the available width and adds a small top padding. The children stack top to bottom as
    // the label row, the subtitle and the divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(top = dimensionResource(R.dimen.padding_xsmall)),
        horizontalAlignment = Alignment.End
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row places children from its start edge, so in a right-to-left locale the label and
            // price sit on the right and the date on the left.
            TransactionLabel(financialTransactionInfo.transactionType, currentScreen)
            // The price string is passed as the argument of the price format resource exactly as
            // given. For example, "1,200" is inserted unchanged, with no number formatting here.
            Text(
                text = stringResource(FinancialR.string.price, financialTransactionInfo.price),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_xsmall)),
                color = AppTheme.extraColors.inverse,
                style = MaterialTheme.typography.subtitle2
            )

            // This weighted Spacer takes all leftover width in the row, which pushes the date to
            // the far end.
            Spacer(Modifier.weight(1f))

            Text(
                text = financialTransactionInfo.date,
                color = AppTheme.extraColors.gray06,
                style = MaterialTheme.typography.caption
            )
        }

        // With fillMaxWidth and TextAlign.Start, the subtitle stays at the start edge even though
        // the Column aligns its children to End.
        Text(
            text = financialTransactionInfo.subtitle,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_2xsmall))
                .fillMaxWidth(),
            color = AppTheme.extraColors.gray06,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )

        // A full-width Spacer one dp high, filled with gray04, acts as the divider under each
        // card.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    AppTheme.extraColors.gray04,
                    RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall))
                )
                .padding(top = dimensionResource(R.dimen.padding_xsmall))
        )
    }
}

/**
 * Chooses the chip text and color from the screen type and the transaction type. On both screens,
 * any type other than CREDIT shows the discount string in red.
 */
@Composable
private fun TransactionLabel(
    transactionType: FinancialUiState.FinancialTransactionInfo.TransactionType,
    screenType: BikerFinancialScreenType
) = Box(
    modifier = Modifier
        .background(
            AppTheme.extraColors.gray01,
            RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall))
        )
        .padding(dimensionResource(R.dimen.padding_xsmall)),
) {
    when (screenType) {
        BikerFinancialScreenType.WALLET_AND_OPERATIONS -> {
            // On the wallet screen, a credit is labeled as a deposit in the inverse color.
            if (transactionType == FinancialUiState.FinancialTransactionInfo.TransactionType.CREDIT) {
                Text(
                    text = stringResource(FinancialR.string.deposit),
                    color = AppTheme.extraColors.inverse,
                    style = MaterialTheme.typography.overline
                )
            } else {
                Text(
                    text = stringResource(FinancialR.string.discount),
                    color = AppTheme.extraColors.red,
                    style = MaterialTheme.typography.overline
                )
            }

        }

        BikerFinancialScreenType.SALARY_AND_INCENTIVES -> {
            // On the salary screen, a credit is labeled as receivables in green.
            if (transactionType == FinancialUiState.FinancialTransactionInfo.TransactionType.CREDIT) {
                Text(
                    text = stringResource(FinancialR.string.receivables),
                    color = AppTheme.extraColors.green,
                    style = MaterialTheme.typography.overline
                )
            } else {
                Text(
                    text = stringResource(FinancialR.string.discount),
                    color = AppTheme.extraColors.red,
                    style = MaterialTheme.typography.overline
                )
            }
        }

    }
}
