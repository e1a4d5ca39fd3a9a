/*
 * Draws the financial app bar as a Compose row with the close button first and optional content
 * pushed to the far edge. The date filter takes precedence: when showDateFilter is true the chip
 * shows whatever showTitle says. The status row appears only with a title and no filter, and with
 * both flags false only the close button remains. The chip label is picked from the current Filter
 * subtype, and tapping it calls a callback whose returned Job is ignored.
 */
package app.core

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import kotlinx.coroutines.Job

@Composable
fun FinancialAppbarComponent(
    showBack: Boolean,
    showBadge: Boolean,
    showTitle: Boolean,
    @StringRes titleRes: Int,
    onCloseButtonClick: () -> Unit,
    onAddBankAccountButtonClick: () -> Unit,
    showDateFilter: Boolean,
    onOpenBikerSelectDateBottomSheet: () -> Job,
    currentFilterTransaction: FinancialUiState.Filter,
) {
    // Padding depends only on showDateFilter: the standard dimension with the chip and the medium
    // one without it.
    val paddingHorizontal = if (showDateFilter) {
        dimensionResource(id = R.dimen.padding_standard)
    } else {
        dimensionResource(id = R.dimen.padding_medium)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FinancialCloseButtonComponent(onClick = onCloseButtonClick)
        // The weight takes all remaining width, which pushes whatever follows to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        // Example: showTitle=true and showDateFilter=true goes to the chip branch. showTitle=false
        // and showDateFilter=false matches no branch and draws nothing.
        when {
            showTitle && !showDateFilter -> {
                FinancialStatusRow(
                    titleRes = titleRes,
                    showBack = showBack,
                    showBadge = showBadge,
                    onClick = onAddBankAccountButtonClick,
                )
            }
            showDateFilter -> {
                DateFilterRow(
                    onClick = onOpenBikerSelectDateBottomSheet,
                    currentFilterTransaction = currentFilterTransaction,
                )
            }
        }
    }
}

@Composable
fun FinancialStatusRow(@StringRes titleRes: Int, showBack: Boolean, showBadge: Boolean, onClick: () -> Unit) {
    // The whole row is one click target, and the app bar wires it to the add-bank-account
    // callback.
    Row(
        modifier = Modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title text depends on showBadge, not on showTitle. With showBadge false the row
        // shows at most the bullet.
        if (showBadge) {
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_medium)),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
        // The bullet comes after the title and uses the error color.
        if (showBack) {
            Text(
                text = stringResource(id = cab.snapp.driver.financial.R.string.bullet),
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_small)),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
fun DateFilterRow(
    onClick: () ->
    Job,
    currentFilterTransaction: FinancialUiState.Filter,
) {
    // Modifier order matters here. The outer vertical padding sits outside the border, the click
    // area fills the 6dp rounded border, and the 8/12dp inner padding keeps the content inside it.
    // Start and end flip in right-to-left layouts.
    Row(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.margin_medium))
            .border(
                BorderStroke(1.dp, AppTheme.extraColors.gray06),
                RoundedCornerShape(6.dp),
            )
            .clickable { onClick() }
            .padding(start = 8.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_xsmall)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This when has no else, so it compiles only because these four subtypes cover Filter.
        // Adding a subtype stops compilation here until it gets a label.
        Text(
            text = when (currentFilterTransaction) {
                is FinancialUiState.Filter.Day ->
                    stringResource(id = cab.snapp.driver.financial.R.string.this_day)
                is FinancialUiState.Filter.Week ->
                    stringResource(id = cab.snapp.driver.financial.R.string.this_week_date)
                is FinancialUiState.Filter.Month ->
                    stringResource(id = cab.snapp.driver.financial.R.string.this_month)
                is FinancialUiState.Filter.Custom ->
                    stringResource(id = cab.snapp.driver.financial.R.string.custom)
            },
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body2,
        )

        // With a null contentDescription, accessibility services skip the icon, and the text label
        // carries the meaning.
        Icon(
            painter = painterResource(id = cab.snapp.driver.financial.R.drawable.ic_calendar),
            contentDescription = null,
            tint = MaterialTheme.colors.onPrimary
        )
    }
}
