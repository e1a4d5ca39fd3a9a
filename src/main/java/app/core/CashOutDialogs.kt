/*
 * Shows a modal dialog where the user picks instant or daily cash-out.
 * FinancialInstantCashOutSettingDialog hands its button and dismiss callbacks to BalyModalDialog
 * and uses CashOutSettingContent as the body, which just wraps CashOutTypeList in a background
 * box. CashOutTypeList keeps the selected option as remembered state and sets its starting value
 * from montelloLevelBySeller. It then reports the current choice through onInstantCashOutClick or
 * onDailyCashOutClick each time it composes.
 */
@file:JvmName("CashOutDialogs")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.financial.R.string

@Composable
fun FinancialInstantCashOutSettingDialog(
    isVisibilityModal: Boolean,
    montelloLevelBySeller: Int,
    isContentClickable: Boolean,
    onDismiss: () -> Unit,
    onInstantCashOutClick: () -> Unit,
    onDailyCashOutClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // A press on the negative button reaches onNegativeButtonClick through onDismiss, and the
    // close icon reaches onPositiveButtonClick; only a swipe calls the caller's onDismiss.
    BalyModalDialog(
        visible = isVisibilityModal,
        title = stringResource(id = string.cash_out_setting_modal_title),
        positiveButtonText = stringResource(id = string.instant_cash_out_confirm),
        onIconClose = onPositiveButtonClick,
        negativeButtonColors = AppTheme.components.button.primary(),
        negativeButtonText = stringResource(id = string.instant_cash_out_cancel),
        onDismiss = onNegativeButtonClick,
        positiveButtonColors = AppTheme.components.button.error(),
        onSwipeDismiss = { onDismiss() },
    ) {
        CashOutSettingContent(
            montelloLevelBySeller = montelloLevelBySeller,
            onInstantCashOutClick = onInstantCashOutClick,
            onDailyCashOutClick = onDailyCashOutClick,
        )
    }
}

@Composable
fun CashOutSettingContent(
    montelloLevelBySeller: Int,
    onInstantCashOutClick: () -> Unit,
    onDailyCashOutClick: () -> Unit,
) {
    Box(
        modifier = Modifier.background(MaterialTheme.colors.background)
    ) {
        CashOutTypeList(
            montelloLevelBySeller = montelloLevelBySeller,
            onInstantCashOutClick = onInstantCashOutClick,
            onDailyCashOutClick = onDailyCashOutClick,
        )
    }
}

@Composable
fun CashOutTypeList(
    montelloLevelBySeller: Int,
    onInstantCashOutClick: () -> Unit,
    onDailyCashOutClick: () -> Unit,
) {
    val instantCashOut = stringResource(id = string.instant_cash_out)
    val dailyCashOut = stringResource(id = string.daily_cash_out)
    val items = listOf(instantCashOut, dailyCashOut)
    // Levels 1 and 3 start on daily cash-out (index 1); any other value, such as 0 or 2, starts on
    // instant cash-out (index 0).
    val initialIndex =
        if (montelloLevelBySeller == 1 || montelloLevelBySeller == 3) items.indexOf(dailyCashOut)
        else items.indexOf(instantCashOut)
    // remember has no key, so the first selection survives recomposition and a later change of
    // montelloLevelBySeller does not reset it; only onOptionSelected changes it.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(items[initialIndex]) }
    // This runs on every composition of this function, not only on taps, so the matching callback
    // fires once for the initial option when the list first shows and again whenever it
    // recomposes, for example after a tap changes selectedOption.
    when (selectedOption) {
        instantCashOut -> {
            onInstantCashOutClick.invoke()
        }
        dailyCashOut -> {
            onDailyCashOutClick.invoke()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole row is selectable and its RadioButton writes the same state, so a tap on
        // either the text or the button selects that option.
        items.forEachIndexed { index,text ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = { onOptionSelected(text) }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = { onOptionSelected(text) },
                    colors = RadioButtonDefaults.colors(MaterialTheme.colors.primary)
                )
                Text(
                    text = text,
                    color = AppTheme.extraColors.gray08,
                )
            }
            Spacer(modifier = Modifier.padding(top = dimensionResource(dimen.margin_small)))
            // Dividers go only between rows, never after the last one, but both spacers are still
            // added for every row, the last included.
            if (index != items.lastIndex) {
                Divider(
                    color = AppTheme.extraColors.gray03,
                    thickness = dimensionResource(id = dimen.divider_height)
                )
            }
            Spacer(modifier = Modifier.padding(top= dimensionResource(dimen.margin_standard)))
        }
    }
}
