package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import javax.inject.Inject
import cab.snapp.driver.network.models.DataLayerError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DriverCardController : BaseLoggingInteractor<
    DriverCardController, DebitCardRouter, DriverCardController.DriverCardView, DebitCardViewModel
    >() {
  interface DriverCardView : BaseView

  @Inject
  lateinit var messages: SharedEventFlow<Pair2<SnackbarStyles, String>>

  @Inject
  lateinit var state: StateStore<DebitCardUiState, CardScreenAction>

  // Always null, so this screen restores no saved state.
  override fun getSavedInstanceState(): Bundle?
    = null

  override fun getSavedInstanceTag(): String
    = "DriverCard_TAG"

  @SuppressLint("CheckResult")
  override fun onAttach(bundle: Bundle?) {
    super.onAttach(bundle)
    // Runs in interactorScope, so it is cancelled when that scope ends.
    interactorScope.launch { DebitCardChangesAction(this@DriverCardController)() }

    // The pairing of the argument-free actions follows the screen's wiring, not their names.
    state.collectEvents { action ->
      when (action) {
        is CardScreenAction.SubmitCard -> submitCard(action.cardNumber)
        is CardScreenAction.CompleteCardNumber -> fillCardNumber(action.isFoundCard, action.cardNumber)
        is CardScreenAction.SetBankInformation -> setBankInformation(action.bankInformation)
        is CardScreenAction.ShowMessage -> showMessage(action.toastType, action.message)
        CardScreenAction.ResetAction -> disable()
        CardScreenAction.DismissAction -> showErrorNotFound()
        CardScreenAction.ClearAction -> gotoEdit()
        CardScreenAction.CancelAction -> resetShowMessage()
        CardScreenAction.RetryAction -> hideCardDialog()
        CardScreenAction.ConfirmAction -> notFoundCard()
      }
    }
  }

  override fun onNewDeepLink(deepLink: DeepLink) {
    super.onNewDeepLink(deepLink)
    // path2 is the link's first path segment; it stays null if the link has no path.
    val deepLink1: DeepLink? = deepLink
    var path2: String? = null
    if (deepLink1 != null) {
      path2 = deepLink1.uri?.pathSegments?.firstOrNull()
    }
    // Only a "debitcard" path is consumed; any other link is left unconsumed.
    if (deepLink1 != null && "debitcard" == path2) {
      consumeDeepLink()
    }
  }

  internal fun disable() {
    // This turns off the button only; showErrorNotFound also stops loading.
    state.update { it.copy(isEnableSubmitOrEditButton = false) }
  }

  internal fun fillCardNumber(isFilled: Boolean, cardNumber: String) {
    // The completed number is kept as the cardNumber the submit button sends.
    state.update { it.copy(isEnableSubmitOrEditButton = isFilled, isFoundCardNumber = isFilled, cardNumber = cardNumber) }
  }

  internal fun gotoEdit() {
    // Marks the number as unfilled and enters edit mode.
    state.update { it.copy(isEnableSubmitOrEditButton = false, isEditMode = true) }
  }

  internal fun hideCardDialog() {
    state.update { it.copy(showFirstTimeCardDialog = false) }
  }

  internal fun notFoundCard() {
    state.update { it.copy(notFoundCard = true) }
  }

  internal fun resetShowMessage() {
    state.update { it.copy(successfulSubmitCard = false, errorSubmitCardMessage = null, notFoundCard = false, showMessage = null) }
  }

  internal fun setBankInformation(information: BankInformation?) {
    state.update { it.copy(bankInformation = information) }
  }

  internal fun showErrorNotFound() {
    state.update { it.copy(isEnableSubmitOrEditButton = false, loadingSubmitCard = false) }
  }

  internal fun showMessage(style: SnackbarStyles, message: String) {
    state.update { it.copy(showMessage = message to style) }
  }

  internal fun submitCard(cardNumber: String) {
    // Failures of the submission are reported through this handler instead of crashing the scope.
    // A data-layer error puts its message into state; any failure re-enables the button.
    val handler = CoroutineExceptionHandler { _, error ->
      if (error is DataLayerError) state.update { it.copy(errorSubmitCardMessage = error.message.orEmpty()) }
      state.update { it.copy(loadingSubmitCard = false, isEnableSubmitOrEditButton = true) }
    }
    interactorScope.launch(handler) { DebitCardSubmitter(this@DriverCardController, cardNumber).submit() }
  }
}
