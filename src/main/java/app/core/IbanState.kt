/*
 * Gathers every event of the IBAN flow into one sealed hierarchy, so a when over IbanState can be
 * checked by the compiler to cover every case. The data subclasses carry payloads: a deep-link
 * path, validity flags with the checked bank account name or sheba number, a token to confirm, or
 * a whole IbanEntity to submit.
 */
package app.core

sealed class IbanState {

    data class OnNewDeepLink(val path: String): IbanState()

    data class IbanBankAccountNameIsOkay(val isOkay: Boolean, val banAccountName: String?): IbanState()

    data class IbanShebaNumberIsOkay(val isOkay: Boolean, val shebaNumber: String?): IbanState()

    data class OpenBankList(val isOpen: Boolean): IbanState()

    data class ChooseBankName(val holderName: String): IbanState()

    data class ConfirmIbanToken(val token: String): IbanState()

    data class OnClickBankName(val isEditMode: Boolean, val isFirstTimeToSubmitData: Boolean): IbanState()

    data class OnClickShebaNumber(val isEditMode: Boolean, val isFirstTimeToSubmitData: Boolean): IbanState()

    data class IsFirstTimeToSubmitData(val isFirst: Boolean): IbanState()

    data class SubmitAction(val ibanEntity: IbanEntity): IbanState()

    data class ShebaIsValid(val isValid: Boolean): IbanState()

    data class ShowCancelEditingIBanConfirmation(val isShow: Boolean): IbanState()

    /**
     * These are singletons with no payload, so each one matches its single shared instance.
     */
    object Reset : IbanState()
    object Retry : IbanState()
    object Confirm : IbanState()
    object Dismiss : IbanState()
    object Back: IbanState()
    object Cancel: IbanState()
}
