package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import app.galdeto.cashadjustment.R

/**
 * The collected-cash input of the cash adjustment screen: a number field limited to
 * price_maxLength digits that shows errorMessage under the amount.
 */
@Composable
fun CashAdjustmentCollectedCashValueRow(
    localeProvider: FormatLocaleProvider,
    onCollectPriceChange: (String) -> Unit,
    imeDoneAction: () -> Unit,
    cleearCashClick: () -> Unit,
    errorMessage: String?,
) {
    TextFieldView(
        onValueSet = onCollectPriceChange,
        keyboardType = KeyboardType.Number,
        onDoneKeyBoard = imeDoneAction,
        maxLength = integerResource(R.integer.price_maxLength),
        localeProvider = localeProvider,
        clearCashClick = cleearCashClick,
        error = errorMessage,
    )
}

/**
 * One line of the payment card: a label at the start and its amount at the end.
 */
@Composable
fun CashAdjustmentPaymentRowComponent(
    leftColumnText: String,
    rightTextValue: AnnotatedString,
    leftTextStyleColor: Color,
    rightTextColor: Color,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = leftColumnText, color = leftTextStyleColor, style = MaterialTheme.typography.body1)
        Text(text = rightTextValue, color = rightTextColor)
    }
}

/**
 * Full-width confirm button; while loading it shows the dots instead of its label and takes no
 * clicks.
 */
@Composable
fun CashAdjustConfirmButton(
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    BaseButton(
        onClick = { if (!isLoading) onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_standard))
            .height(dimensionResource(R.dimen.confirm_button_height)),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        if (isLoading) {
            DotsLoading()
        } else {
            Text(text = stringResource(R.string.confirm))
        }
    }
}
