/*
 * Draws one tab label: an icon followed by a single line of text, separated by the small standard
 * padding. Both the icon and the string are picked by comparing item with SALARY_AND_INCENTIVES.
 * That entry gets the money icon and the salary text. Every other entry falls into the else
 * branches and gets the two-arrows icon and the wallet text. As a result, any further enum entry
 * would reuse the wallet label.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.BikerFinancialScreenType
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState.BikerFinancialScreenType.SALARY_AND_INCENTIVES

@Composable
fun TabLabelContent(item: BikerFinancialScreenType) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small))
    ) {
        // The icon is tinted white whatever colours the drawable has, so it matches the label on
        // the dark tab row.
        Icon(
            painter = painterResource(
                id = if (item == SALARY_AND_INCENTIVES) FinancialR.drawable.ic_money else FinancialR.drawable.ic_two_arrows
            ),
            contentDescription = "icon",
            tint = Color.White
        )
        // The text is capped at one line and ellipsized, so a long translated label is cut short
        // rather than wrapping and growing the tab.
        Text(
            text = stringResource(id = if (item == SALARY_AND_INCENTIVES) FinancialR.string.salary_and_incentives else FinancialR.string.wallet_and_operations),
            color = MaterialTheme.colors.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}
