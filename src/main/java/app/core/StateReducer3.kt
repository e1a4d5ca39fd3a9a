/*
 * Maps an integer id to one fixed change of an untyped value. Most ids copy an edit-phone or
 * financial UI state with a few fields changed. The rest wrap the value in another object or an
 * error. Callers must pass a value of the type that the chosen id casts to.
 */
package app.core

import io.reactivex.Single
import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

// One shared function object; [id] picks which update is applied to the incoming value.
class StateReducer3(val id: Int) : (Any?) -> Any? {
    /**
     * A value of the wrong type throws ClassCastException. Ids outside 0..28 fall to the else
     * branch, which does the same as id 27.
     */
    override fun invoke(value: Any?): Any? =
    when (id) {
        // Ids 0 to 2 act on EditPhoneNumberUiState. Id 0 ends loading and moves the screen to code
        // entry.
        0 -> (value as EditPhoneNumberUiState).copy(
            loading = false,
            screenState = ScreenState.ENTER_CODE
        )
        1 -> (value as EditPhoneNumberUiState).copy(
            loading = false
        )
        2 -> (value as EditPhoneNumberUiState).copy(
            isIncorrectNationalCode = true,
            isIncorrectVerificationCode = false
        )
        // Ids 3 and 4 build the same entity from a PreferenceStore.
        3 -> EventManagerEntity(value as PreferenceStore)
        4 -> EventManagerEntity(value as PreferenceStore)
        // Ids 5 and 6 both return a failed Single that carries the throwable converted to a
        // DataLayerError.
        5 -> Single.error(DataLayerError.fromNetworkThrowable(value as Throwable))
        6 -> Single.error(DataLayerError.fromNetworkThrowable(value as Throwable))
        // Ids 7 and 8 only check the value's type and yield Unit, so a BaseResponse under id 8 is
        // discarded.
        7 -> {
            value as Unit
            Unit
        }
        8 -> {
            value as BaseResponse
            Unit
        }
        // Returns the same value typed as Int; any non-Int throws.
        9 -> value as Int
        10 -> (value as FinancialUiState).copy(
            terminatedCashOutErrorMessage = null
        )
        11 -> (value as FinancialUiState).copy(
            walletLoading = true
        )
        12 -> (value as FinancialUiState).copy(
            showTopUpSnapDialog = false,
            showCashOutDialog = false
        )
        13 -> (value as FinancialUiState).copy(
            showTopUpSnapDialog = false
        )
        // Marks an instant cash-out as done: it stops the button loading, turns Paya off, closes
        // the options menu and sets both resource messages.
        14 -> (value as FinancialUiState).copy(
            buttonLoading = false,
            isPayaActive = false,
            infoMessage = UiText.Resource(R.string.instant_cash_out),
            instantCashOutSuccessMessage = UiText.Resource(R.string.instant_cash_out_success),
            isTransactionOptionsMenuToggled = false
        )
        15 -> (value as FinancialUiState).copy(
            isTransactionOptionsMenuToggled = true
        )
        // Ids 16, 17, 18 and 25 are identical and only clear walletLoading.
        16 -> (value as FinancialUiState).copy(
            walletLoading = false
        )
        17 -> (value as FinancialUiState).copy(
            walletLoading = false
        )
        18 -> (value as FinancialUiState).copy(
            walletLoading = false
        )
        19 -> (value as FinancialUiState).copy(
            errorSnack = null
        )
        20 -> (value as FinancialUiState).copy(
            isCrystalEnable = true
        )
        21 -> (value as FinancialUiState).copy(
            requestCashOutSnack = null
        )
        22 -> (value as FinancialUiState).copy(
            isDisksEnabled = true
        )
        23 -> (value as FinancialUiState).copy(
            terminatedCashOutErrorMessage = null
        )
        24 -> (value as FinancialUiState).copy(
            instantCashOutSuccessMessage = null
        )
        25 -> (value as FinancialUiState).copy(
            walletLoading = false
        )
        // Ids 26 and 28 set the four online and payment flags together, all false here and all
        // true in 28.
        26 -> (value as FinancialUiState).copy(
            isOnline = false,
            isPayaActive = false,
            isShebaActive = false,
            isShivaActive = false
        )
        // Empties the promo list and clears every cash-out block field, including the message
        // resource set to 0.
        27 -> (value as FinancialUiState).copy(
            promoList = emptyList(),
            isCashOutBlocked = false,
            isFinanceDisabled = false,
            blockedCashOutErrorMessage = null,
            blockedCashOutErrorMessageRes = 0
        )
        28 -> (value as FinancialUiState).copy(
            isOnline = true,
            isPayaActive = true,
            isShebaActive = true,
            isShivaActive = true
        )
        else -> (value as FinancialUiState).copy(
            promoList = emptyList(),
            isCashOutBlocked = false,
            isFinanceDisabled = false,
            blockedCashOutErrorMessage = null,
            blockedCashOutErrorMessageRes = 0
        )
    }
}
