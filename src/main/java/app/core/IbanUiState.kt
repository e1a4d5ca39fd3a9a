/*
 * Holds the screen state for entering and editing an IBAN, with sheba, bank and holder-name
 * checks, entered values, errors, timers and dialog or loading flags.
 */
package app.core

/**
 * As a data class it is changed through copy(), and its defaults start in edit mode, valid,
 * animation stopped and not loading.
 */
data class IbanUiState(
  val isOpenBankList: Boolean = false,
  val showBankList: Boolean = false,
  val shebaIsOkay: Boolean = false,
  val bankNameIsOkay: Boolean = false,
  val holderNameIsOkay: Boolean = false,
  val showWaitingToApprovePage: Boolean = false,
  val bankName: String? = null,
  val holderName: String? = null,
  val shebaNumber: String? = null,
  val shebaIsValid: Boolean = true,
  val submitError: String? = null,
  val stopAnimating: Boolean = true,
  val timer: String? = null,
  val showSnappLoading: Boolean = false,
  val showIbanChangedSucceedDialog: Boolean = false,
  val isEditMode: Boolean = true,
  val lastDate: String? = null,
  val errorMessage: String? = null,
  val isFirstTimeToSubmitData: Boolean = false,
  val showCancelEditingIBanConfirmation: Boolean = false,
  val data: String? = null,
  val isLoading: Boolean = false,
)
