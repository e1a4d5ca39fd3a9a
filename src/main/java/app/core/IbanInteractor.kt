/*
 * Drives the bank information (IBAN) screen by turning UI events, back actions and changes of the
 * stored bank data into updates of a shared StateStore. Submitting new data goes through the data
 * provider, switches to the waiting page and starts a three-minute countdown for an SMS
 * confirmation. The token from that SMS arrives as a deep link and, once confirmed, reloads the
 * bank data. A waiting flag kept in the data provider decides whether a back action is handled
 * here. Submit and opening the bank list set that flag; the cancel confirmation, closing the bank
 * list and onDetach clear it.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import cab.snapp.driver.financial.units.iban.api.IbanActions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class IbanInteractor : BaseLoggingInteractor<IbanInteractor, IbanRouter, IbanInteractor.View2, IbanDataProvider>() {

    override fun getSavedInstanceTag(): String
        = "Iban_TAG"
    override fun getSavedInstanceState(): Bundle?
        = null

    @Inject
    lateinit var state: StateStore<IbanUiState, IbanState>

    @Inject
    lateinit var ibanInteractions: SharedEventFlow<IbanActions>
    /**
     * The ticking job of the latest countdown, or null before any countdown has started.
     */
    var timerJob: Job? = null

    // Counts down three minutes, showing the remaining time as mm:ss every second.
    fun startTimer() {
        // The mm:ss text is built from 180 seconds: 180 / 60 = 3 minutes and 180 % 60 = 0 seconds,
        // giving "03:00"; the first tick gives 179, or "02:59".
        var duration = 180
        var seconds = duration % 60
        var minutes = duration / 60
        // Stops the countdown already held in timerJob before another one starts.
        timerJob?.cancel()
        interactorScope.launch {
            state.update { it.copy(timer = "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}") }
            // The ticking runs as its own job rather than inline, so cancelling timerJob stops
            // only the ticks while the outer coroutine goes on to join and the check below.
            val job = interactorScope.launch {
                // The repeat count is read once, so there are exactly 180 ticks even though
                // duration itself goes down inside the loop.
                repeat(duration) {
                    delay(1000L)
                    duration--
                    seconds = duration % 60
                    minutes = duration / 60
                    state.update {
                        it.copy(
                            timer =
                                "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
                        )
                    }
                }
            }
            timerJob = job
            // The expiry message (a null timer) appears only after the countdown ends, or after
            // timerJob is cancelled, since join returns then as well; not when a newer countdown replaced it.
            job.join()
            if (timerJob === job) state.update { it.copy(timer = null) }
        }
    }

    private fun updateBankInformation(ibanData: IbanEntity) {
        state.update {
            it.copy(
                bankName = ibanData.bankName,
                holderName = ibanData.holderName,
                shebaNumber = ibanData.iban,
                data = ibanData.date?.date
            )
        }
    }

    private fun isFirstTimeToSubmitData(isFirstTime: Boolean) {
        state.update { it.copy(isFirstTimeToSubmitData = isFirstTime) }
    }

    private fun goToEditPage() {
        state.update { it.copy(isEditMode = true) }
    }

    private fun openBankList(show: Boolean) {
        // The waiting flag follows the bank list, so a back press while the list is open is caught
        // by the back-action collector below.
        dataProvider.setInWaitingState(show)
        state.update { it.copy(showBankList = show) }
    }

    private fun showCancelEditingIBanConfirmation(show: Boolean) {
        state.update { it.copy(showCancelEditingIBanConfirmation = show) }
    }

    private fun newDeepLink(shebaToken: String) {
        // The token from the SMS link confirms the new IBAN; the bank information is then
        // reloaded and shown in place of the waiting page. A failed confirmation only shows its message.
        interactorScope.launch {
            state.update { it.copy(showSnappLoading = true) }
            // A failure in either the confirmation or the fetch ends in onFailure, and the stored
            // data is then left unchanged.
            runCatching {
                dataProvider.confirmIbanToken(shebaToken)
                dataProvider.ibanRepository.fetchIbanInformation()
            }.onSuccess { info ->
                dataProvider.ibanRepository.setIbanData(info)
                state.update { it.copy(showSnappLoading = false, showIbanChangedSucceedDialog = true, showWaitingToApprovePage = false) }
            }.onFailure { error ->
                state.update { it.copy(showSnappLoading = false, errorMessage = error.message) }
            }
        }
    }

    private fun submit(ibanEntity: IbanEntity) {
        // The IBAN waits for the SMS confirmation after a successful submit; the countdown for
        // that SMS starts then.
        interactorScope.launch {
            // Clears an earlier submit error before the new attempt.
            state.update { it.copy(showSnappLoading = true, stopAnimating = false, submitError = null) }
            runCatching { dataProvider.updateIbanInformation(ibanEntity) }
                .onSuccess {
                    // Entering the waiting state lets a back press ask to cancel the pending
                    // change instead of leaving the screen.
                    dataProvider.setInWaitingState(true)
                    state.update {
                        it.copy(showSnappLoading = false, stopAnimating = true, isEditMode = false, showWaitingToApprovePage = true)
                    }
                    startTimer()
                }.onFailure { error ->
                    state.update { it.copy(showSnappLoading = false, stopAnimating = true, submitError = error.message) }
                }
        }
    }

    private fun resendSms() {
        interactorScope.launch {
            // The countdown restarts only if the resend succeeds; a failure only sets
            // errorMessage.
            runCatching { dataProvider.resendSms() }
                .onSuccess { startTimer() }
                .onFailure { error -> state.update { it.copy(errorMessage = error.message) } }
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Stored data without a date counts as never submitted, so the form opens in edit mode and
        // is marked as a first-time submission.
        dataProvider.ibanRepository.getIbanData()?.let {
            updateBankInformation(it)
            if (it.date == null) {
                isFirstTimeToSubmitData(true)
                goToEditPage()
            }
        }

        state.collectEvents {
            when (val event = it) {
                is IbanState.OpenBankList -> openBankList(event.isOpen)
                is IbanState.ChooseBankName -> {
                    state.update { it.copy(bankName = event.holderName, bankNameIsOkay = true) }
                    openBankList(false)
                }
                is IbanState.IbanBankAccountNameIsOkay ->
                    state.update { it.copy(holderNameIsOkay = event.isOkay, holderName = event.banAccountName) }
                is IbanState.IbanShebaNumberIsOkay ->
                    state.update { it.copy(shebaIsOkay = event.isOkay, shebaNumber = event.shebaNumber) }
                is IbanState.ShebaIsValid -> state.update { it.copy(shebaIsValid = event.isValid) }
                is IbanState.ShowCancelEditingIBanConfirmation -> showCancelEditingIBanConfirmation(event.isShow)
                is IbanState.IsFirstTimeToSubmitData -> isFirstTimeToSubmitData(event.isFirst)
                is IbanState.OnClickBankName -> if (event.isEditMode || event.isFirstTimeToSubmitData) openBankList(true)
                is IbanState.ConfirmIbanToken -> newDeepLink(event.token)
                is IbanState.SubmitAction -> submit(event.ibanEntity)
                IbanState.Reset -> state.update { it.copy(errorMessage = null) }
                IbanState.Retry -> resendSms()
                // Confirming the cancel leaves the waiting state and reopens the edit form.
                IbanState.Confirm -> {
                    // Cancelling ends the ticks; by the check after join the timer is then
                    // cleared, unless another countdown has already taken its place.
                    timerJob?.cancel()
                    dataProvider.setInWaitingState(false)
                    state.update {
                        it.copy(showCancelEditingIBanConfirmation = false, showWaitingToApprovePage = false, isEditMode = true)
                    }
                }
                IbanState.Cancel -> showCancelEditingIBanConfirmation(false)
                IbanState.Dismiss -> state.update { it.copy(showIbanChangedSucceedDialog = false, errorMessage = null) }
                else -> Unit
            }
        }
        interactorScope.launch {
            // Only a change of the stored bank data is shown: the waiting flag that the bank list
            // sets (setInWaitingState) re-emits the same data, which would wipe the form's entries.
            dataProvider.ibanRepository.iBanDataStateFlow.distinctUntilChangedBy { it?.copy(isInWaitingState = false) }.collect {
                // A null value leaves the form as it is.
                if (it != null) updateBankInformation(it)
            }
        }
        interactorScope.launch {
            ibanInteractions.collect {
                // Back actions are handled only in the waiting state. An open bank list is closed
                // first. Otherwise the confirmation is shown only when the waiting page is visible
                // and the confirmation is not already up, so a second back press hides it again.
                if (it == IbanActions.ACTION_BACK && dataProvider.isInWaitingState()) {
                    if (state.value.showBankList) {
                        openBankList(false)
                    } else
                        showCancelEditingIBanConfirmation(
                            state.value.showWaitingToApprovePage && !state.value.showCancelEditingIBanConfirmation
                        )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the waiting flag so it does not stay set after this interactor is detached.
        dataProvider.setInWaitingState(false)
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)

        // Only "bankinfo" links with a non-empty third path segment are taken, and that segment is
        // the sheba token.
        // The link's parts are read with the host first (scheme://financial/bankinfo/TOKEN).
        val segments = listOfNotNull(deepLink.uri?.host) + deepLink.uri?.pathSegments.orEmpty()
        // For a link with host "financial" and path "bankinfo/abc", segments is [financial,
        // bankinfo, abc], so the token is "abc".
        val token = segments.getOrNull(2)
        if (segments.getOrNull(1) == "bankinfo" && !token.isNullOrEmpty()) {
            consumeDeepLink()
            val shabaToken: String = token

            newDeepLink(shabaToken)
        }
    }

    interface View2 : BaseView

    companion object
}
