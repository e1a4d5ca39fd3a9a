/*
 * Builds a payment confirmation dialog that lists a cash fare and a minimum payment and derives a
 * transferable amount from the two, all inside BalyModalDialog. Whether the dialog shows is read
 * from confirmDialogState.showDialog on each recomposition, so the caller owns that state and
 * changes it through the callbacks passed in. The amounts are formatted with the locale taken from
 * localeProvider, and each one is followed by the currency symbol resource.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.galdeto.cashadjustment.R

/**
 * Both amounts are nullable. A null amount renders as an empty value, but its label and currency
 * symbol are still drawn, so the row layout stays the same whether or not data has arrived.
 */
@Composable
fun CashAdjustmentConfirmDialog(
    onDismiss: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    confirmDialogState: ConfirmDialogState,
    cancelable: Boolean,
    localeProvider: FormatLocaleProvider,
    cashFare: Double?,
    minimumPayment: Double?
) {
    // Visibility, swipe dismissal and the close-icon action are all wired from the parameters.
    // Swiping goes to onDismiss, and dismissible follows cancelable. The close-icon handler is
    // onPositiveButtonClick, although showCloseIcon is false. The negative button gets a primary
    // fill with white text, while the positive button gets a gray02 fill with primary text.
    BalyModalDialog(
        modifier = Modifier.fillMaxSize(),
        negativeButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = Color.White
        ),
        positiveButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.gray02),
            contentColor = MaterialTheme.colors.primary
        ),
        visible = confirmDialogState.showDialog,
        title = stringResource(id = R.string.payment_confirm_dialog_title),
        positiveButtonText = stringResource(id = R.string.payment_dialog_confirm),
        onSwipeDismiss = onDismiss,
        onIconClose = onPositiveButtonClick,
        dismissible = cancelable,
        showCloseIcon = false
    ) {
        // The horizontal margin_standard padding on this column sets the inset for all rows. The
        // rows themselves add the same padding again around their value groups.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top
        ) {
            // Spacing before the explanatory text separates it from the dialog title.
            SpacerHeight(height = dimensionResource(id = R.dimen.margin_20dp))
            Text(
                text = stringResource(id = R.string.payment_confirm_dialog_content),
                style = MaterialTheme.typography.body2,
                color = colorResource(id = R.color.gray07)
            )
            // Each amount row splits its width evenly between the label and the value group, since
            // both children use weight(1f). The value group then aligns its content to the end
            // with wrapContentSize(CenterEnd), so the numbers in all three rows line up on the
            // right edge.
            Row(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_xlarge))
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.payment_confirm_dialog_cash_fare),
                    style = MaterialTheme.typography.body2,
                    color = colorResource(id = R.color.gray07)
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                        .weight(1f)
                        .wrapContentSize(align = Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fare is formatted with the provider's default locale. The safe call
                    // means a null cashFare skips formatDouble entirely and yields an empty
                    // string.
                    Text(
                        text = cashFare?.formatDouble(localeProvider.defaultLocale) ?: "",
                        style = MaterialTheme.typography.body1,
                        color = colorResource(id = R.color.inverse),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    // A small gap keeps the number and the currency symbol from touching.
                    SpacerWidth(width = dimensionResource(id = R.dimen.padding_2xsmall))
                    Text(
                        text = stringResource(id = R.string.currency_symbol),
                        style = MaterialTheme.typography.body2,
                        color = colorResource(id = R.color.gray07),
                        textAlign = TextAlign.End
                    )
                }
            }
            // This row has no top padding, unlike the fare row. This spacer supplies the vertical
            // gap instead.
            SpacerHeight(height = dimensionResource(id = R.dimen.margin_medium))
            Row {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.payment_info_minimum_payment),
                    style = MaterialTheme.typography.body2,
                    color = colorResource(id = R.color.gray07)
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                        .weight(1f)
                        .wrapContentSize(align = Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This follows the same null handling and locale formatting as the fare above.
                    Text(
                        text = minimumPayment?.formatDouble(localeProvider.defaultLocale)
                            ?: "",
                        style = MaterialTheme.typography.body1,
                        color = colorResource(id = R.color.inverse),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    SpacerWidth(width = dimensionResource(id = R.dimen.padding_2xsmall))
                    Text(
                        text = stringResource(id = R.string.currency_symbol),
                        style = MaterialTheme.typography.body2,
                        color = colorResource(id = R.color.gray07),
                        textAlign = TextAlign.End,
                    )
                }
            }
            // The divider separates the two input amounts from the derived amount below it, using
            // margin_standard space above and below.
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.divider_height)),
                color = colorResource(id = R.color.gray02)
            )
            // This row shows the result derived from the two values above, rather than a value
            // that was passed in.
            Row {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.payment_confirm_dialog_trasferable_amount),
                    style = MaterialTheme.typography.body2,
                    color = colorResource(id = R.color.gray07)
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                        .weight(1f)
                        .wrapContentSize(align = Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The value comes from calling subtract on minimumPayment with cashFare as the
                    // argument. If minimumPayment is null, the whole chain short-circuits to an
                    // empty string, and neither subtract nor formatDouble runs. The terraCotta
                    // colour sets this figure apart from the two black-weighted inputs.
                    Text(
                        text = minimumPayment?.subtract(cashFare)
                            ?.formatDouble(localeProvider.defaultLocale) ?: "",
                        style = MaterialTheme.typography.body1,
                        color = colorResource(id = R.color.terraCotta),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    SpacerWidth(width = dimensionResource(id = R.dimen.padding_2xsmall))
                    Text(
                        text = stringResource(id = R.string.currency_symbol),
                        style = MaterialTheme.typography.body2,
                        color = colorResource(id = R.color.gray07),
                        textAlign = TextAlign.End
                    )
                }
                // This spacer is a child of the Row, not the Column, so it sits after the value
                // group within the row itself.
                SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))
            }
            // The weighted spacer takes whatever height is left in the Column. This keeps the
            // content packed at the top when the dialog gives the column extra room.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
