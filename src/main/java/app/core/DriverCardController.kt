package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DriverCardController : BaseInteractor3<
    DriverCardController, DebitCardRouter, DriverCardController.DriverCardView, DebitCardViewModel
    >() {
  interface DriverCardView : BaseView

  @Inject
  lateinit var messages: SharedEventFlow<Pair2<SnackbarStyles, String>>

  @Inject
  lateinit var state: StateStore2<DebitCardUiState, CardScreenAction>

  // Always null, so this screen restores no saved state.
  override val savedInstanceState: Bundle?
    get() = null

  override val savedInstanceTag: String
    get() = "DriverCard_TAG"

  @SuppressLint("CheckResult")
  override fun onAttach(bundle: Bundle?) {
    super.onAttach(bundle)
    // Runs in interactorScope, so it is cancelled when that scope ends.
    interactorScope.launch(block = DebitCardChangesAction(this))

    state.collectEvents(DebitCardEventCollector(this))
  }

  override fun onNewDeepLink(deepLink: DeepLink) {
    super.onNewDeepLink(deepLink)
    // Reads the current deep link rather than the parameter; path2 stays null if the link or its
    // path is missing.
    val deepLink1: DeepLink? = getDeepLink()
    var path2: String? = null
    if (deepLink1 != null) {
      val path: Path? = deepLink1.path2
      if (path != null) {
        path2 = path.value
      }
    }
    // Only a "debitcard" path is consumed; any other link is left unconsumed.
    if (deepLink1 != null && "debitcard" == path2) {
      consumeDeepLink()
    }
  }

  internal fun disable() {
    // Kind 22 turns off isEnabled only; kind 21 also stops loading.
    state.update(UiStateReducer6(22))
  }

  internal fun fillCardNumber(isFilled: Boolean) {
    state.update(BooleanStateUpdate(isFilled, 10))
  }

  internal fun gotoEdit() {
    // Kind 19 marks the number as unfilled and enters edit mode.
    state.update(UiStateReducer6(19))
  }

  internal fun hideCardDialog() {
    state.update(UiStateReducer6(18))
  }

  internal fun notFoundCard() {
    state.update(UiStateReducer6(20))
  }

  internal fun resetShowMessage() {
    state.update(UiStateReducer6(17))
  }

  internal fun setBankInformation(information: BankInformation) {
    state.update(ValueStateUpdate(information, 16))
  }

  internal fun showErrorNotFound() {
    state.update(UiStateReducer6(21))
  }

  internal fun showMessage(style: SnackbarStyles, message: String) {
    state.update(PairStateUpdate(2, message, style))
  }

  internal fun submitCard(cardNumber: String) {
    // Failures of the submission are reported through this handler instead of crashing the scope.
    val handler = SubmitCardExceptionHandler(CoroutineExceptionHandler.Key, this)
    interactorScope.launch(handler, block = SubmitCardAction(this, cardNumber))
  }
}
