package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import cab.snapp.driver.financial.units.iban.api.IbanActions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class IbanInteractor : BaseInteractor3<IbanInteractor, IbanRouter, IbanInteractor.View, IbanDataProvider>() {

    override val savedInstanceTag: String
        get() = "Iban_TAG"
    override val savedInstanceState: Bundle?
        get() = null

    @Inject
    lateinit var state: StateStore<IbanUiState, IbanEvents>

    @Inject
    lateinit var ibanInteractions: SharedEventFlow<IbanActions>
    var timerJob: Job? = null

    // Counts down three minutes, showing the remaining time as mm:ss every second.
    fun startTimer() {
        // 180 seconds gives "03:00" first; after one tick 179 gives "02:59", and the last tick
        // shows "00:00".
        var duration = 180
        var seconds = duration % 60
        var minutes = duration / 60
        interactorScope.launch {
            state.update { copy(timer = "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}") }
            // This is launched in interactorScope, not as a child, so it can be cancelled on its
            // own through timerJob.
            timerJob = interactorScope.launch {
                repeat(duration) {
                    delay(1000L)
                    duration--
                    seconds = duration % 60
                    minutes = duration / 60
                    state.update {
                        copy(
                            timer =
                                "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
                        )
                    }
                }
            }
            // The upload layout appears only after the countdown ends, or after timerJob is
            // cancelled, since join returns then as well.
            timerJob?.join()
            state.update { copy(showUploadIbanActionLayout = true) }
        }
    }

    private fun updateBankInformation(ibanData: IbanData) {
        state.update { copy(ibanData = ibanData) }
    }

    private fun isFirstTimeToSubmitData(isFirstTime: Boolean) {
        state.update { copy(isFirstTimeToSubmitData = isFirstTime) }
    }

    private fun goToEditPage() {
        state.update { copy(showEditPage = true) }
    }

    private fun openBankList(show: Boolean) {
        dataProvider.isInWaitingState = show
        state.update { copy(showBankList = show) }
    }

    private fun showCancelEditingIBanConfirmation(show: Boolean) {
        state.update { copy(showDisconnectIbanLayout = show) }
    }

    private fun newDeepLink(shebaToken: String) {
        interactorScope.launch {
            state.update { copy(shebaToken = shebaToken) }
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        dataProvider.ibanRepository.ibanData?.let {
            updateBankInformation(it)
            // A null date means no bank details were submitted yet, so editing opens at once.
            if (it.date == null) {
                isFirstTimeToSubmitData(true)
                goToEditPage()
            }
        }

        state.collectEvents {
            when (this) {
                is IbanEvents.BackClicked -> router.pop()
                IbanEvents.ShowDefaultIbanActionLayout -> startTimer()
                IbanEvents.TimerIsFinished -> router.pop()
            }
        }
        interactorScope.launch {
            dataProvider.ibanRepository.iBanDataStateFlow.collect {
                // Null emissions are skipped, so the last shown bank data stays.
                if (it != null) updateBankInformation(it)
            }
        }
        interactorScope.launch {
            ibanInteractions.collect {
                // Back is handled only in the waiting state. An open bank list is closed first.
                // Otherwise the confirmation shows only on the waiting-to-approve page, and a
                // second back hides it.
                if (it == IbanActions.ACTION_BACK && dataProvider.isInWaitingState) {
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
        // Cleared so the waiting state does not last past detach.
        dataProvider.isInWaitingState = false
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)

        // Only "bankinfo" links with a non-empty third path segment are taken, and that segment is
        // the sheba token.
        val uri = deepLink.takeIf { dl ->
            dl.path2?.value == "bankinfo" && dl.path3 != null && dl.path3?.value?.isNotEmpty()!!
        }
        uri?.let {
            consumeDeepLink()
            val shabaToken: String = it.path3!!.value

            newDeepLink(shabaToken)
            startTimer()
        }
    }

    interface View : BaseView

    companion object
}
