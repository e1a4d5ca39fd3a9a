/*
 * Picks a behaviour from a fixed index. Indices 0 to 11 cast the argument to a UI state and return
 * a copy with one or more flags changed. From 12 upward the branches only cast the argument to an
 * expected type and return Unit.
 */
package app.core

import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.views.menu.MenuItemId

// Shared function object: [index] selects the state update or no-op callback it performs.
class ReducerLambda(val index: Int) : Function1<Any?, Any> {
    /**
     * An argument of the wrong type throws ClassCastException. For the Unit branches the cast is
     * the only effect, so a type mismatch is still the one way they can fail.
     */
    override operator fun invoke(receiver: Any?): Any {
        // Indices outside 0 to 28, including negative ones, fall to the final branch, which
        // expects a String.
        return when (this.index) {
            // The state branches return new copies and leave the passed state as it was.
            0 -> (receiver as CertificateInfoUiState).copy(signupDataReady = true)
            1 -> (receiver as CertificateInfoUiState).copy(buttonLoading = true)
            2 ->
                (receiver as
                    CertificateInfoUiState).copy(visibleLicenceDateErrorIndex = true)
            3 -> (receiver as ChatPopUpUiState).copy(showDisConnectionErrorDialog = false)
            4 ->
                (receiver as
                    ChatPopUpUiState).copy(
                        messageSelection = null,
                        enableSendMsgBtn = false,
                        errorMessage = null,
                    )
            // Same reset as index 4: clears the selection and error message and disables the send
            // button.
            5 ->
                (receiver as
                    ChatPopUpUiState).copy(
                        messageSelection = null,
                        enableSendMsgBtn = false,
                        errorMessage = null,
                    )
            6 -> (receiver as ChatPopUpUiState).copy(showSendMsgBtn = false)
            7 -> (receiver as ChatPopUpUiState).copy(showSendMsgBtn = true)
            // Indices 3 and 9 both hide the disconnection dialog; only index 8 shows it.
            8 -> (receiver as ChatPopUpUiState).copy(showDisConnectionErrorDialog = true)
            9 -> (receiver as ChatPopUpUiState).copy(showDisConnectionErrorDialog = false)
            10 -> (receiver as ChatPopUpUiState).copy(showRetryButton = false)
            11 -> (receiver as ChatPopUpUiState).copy(showRetryButton = true)
            12 -> { receiver as MenuItemId; Unit }
            13 -> { receiver as Int; Unit }
            14 -> { receiver as FinancialUiState.Item; Unit }
            15 -> { receiver as String; Unit }
            16 -> { receiver as String; Unit }
            17 -> { receiver as Boolean; Unit }
            18 -> { receiver as Boolean; Unit }
            19 -> { receiver as Boolean; Unit }
            20 -> { receiver as Transaction; Unit }
            21 -> { receiver as Transaction; Unit }
            22 -> { receiver as Int; Unit }
            // The named key for "id" is built and then discarded, so this branch also returns
            // Unit.
            23 -> {
                receiver as String
                ArgumentKey.Named("id")
                Unit
            }
            24 -> { receiver as Int; Unit }
            25 -> { receiver as Int; Unit }
            26 -> { receiver as AddressTypes; Unit }
            27 -> { receiver as RatingReason; Unit }
            28 -> { receiver as Float; Unit }
            else -> { receiver as String; Unit }
        }
    }
}
