@file:JvmName("CardNumberViewKt")

package app.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation

/** [CardNumberView] under its compiled name CardNumberView-pjH7T8A, for CardNumberComposable (same defaults). */
@Composable
@JvmName("CardNumberView_pjH7T8A")
fun CardNumberViewCompat(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = dimensionResource(R.dimen.font_size_medium).value.sp,
    maxLength: Int = 4,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    placeholder: String?,
    completeCardNumber: (completed: Boolean, data: BankInformation?, cardNumber: String) -> Unit,
    disable: () -> Unit,
    showInformationCard: (bankName: String, mustClearData: Boolean) -> Unit,
    state: DebitCardUiState,
    notFountCard: () -> Unit,
) = CardNumberView(
    modifier, fontSize, maxLength, enabled, keyboardOptions, placeholder,
    completeCardNumber, disable, showInformationCard, state, notFountCard,
)
