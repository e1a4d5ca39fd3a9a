/*
 * Runs the phone-number change flow: onAttach maps every PhoneNumberEvent from the state store to
 * a state update, a network call or a completion action. Resending a code first builds the
 * international form of the number before the data provider sends an OTP. Confirming sends the
 * entered code. Both calls run in presenterScope with their own exception handlers, and their
 * results pass through checkResultResponse, whose events feed back into the store. startTimer
 * drives a one-minute countdown, onBackPressed steps back inside the code screen, and finishing
 * emits CHANGE_NUMBER_COMPLETE on the shared action flow.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle

import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EditPhoneNumberInteractor :
    BaseLoggingInteractor<EditPhoneNumberInteractor, ComposableRouter, EditPhoneNumberInteractor.EditPhoneNumberView, EditPhoneNumberDataProvider>() {

    @Inject
    lateinit var state: StateStore<EditPhoneNumberUiState, PhoneNumberEvent>

    @Inject
    lateinit var editPhoneNumberActions: SharedEventFlow<EditPhoneNumberActions>

    /**
     * Read from the store on each access, so it gives the latest screen state rather than a
     * snapshot.
     */
    internal val currentState: ScreenState
        get() = state.value.currentScreenState

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        state.collectEvents(object : FlowCollector<PhoneNumberEvent> {
            override suspend fun emit(action: PhoneNumberEvent) {
                when (action) {
                    is PhoneNumberEvent.OnCompletePhoneNumber -> {
                        // A null number still finishes the flow, only without the use case that
                        // carries the number.
                        val phoneNumber = action.phoneNumber
                        if (phoneNumber != null)
                            state.update(FinishFlowUseCase(phoneNumber = phoneNumber))
                        else
                            state.update(FinishFlow())
                    }

                    is PhoneNumberEvent.Cancel -> {
                        state.update(FinishFlow())
                    }

                    is PhoneNumberEvent.Retry -> {
                        state.update(DismissErrorDialog())
                    }

                    is PhoneNumberEvent.Dismiss -> {
                        state.update(IsLoading())
                    }

                    is PhoneNumberEvent.ResendCode -> {
                        val phoneNumber = action.phoneNumber
                        // The number is only sent on when its international form is valid
                        val globalPhoneNumber = if (phoneNumber.isPhoneNumberValid()) {
                            // replaceFirst swaps only the first "0", so for example "07701234567"
                            // becomes "+9647701234567" before the validity check.
                            phoneNumber.convertToEnglishNumber().replaceFirst("0", "+964")
                                .takeIf { it.isGlobalPhoneNumberValid() }
                        } else {
                            null
                        }
                        // An invalid number, or one whose international form fails the check,
                        // skips the network call and unloads the screen directly.
                        if (globalPhoneNumber != null) {
                            presenterScope.launch(ResendOtpErrorHandler(CoroutineExceptionHandler.Key, this@EditPhoneNumberInteractor)) {
                                // also returns the result unchanged, so the run block executes
                                // only when the OTP call returns null; a non-null result goes only
                                // to checkResultResponse.
                                dataProvider.sendUserInformationOtp(phoneNumber = globalPhoneNumber)
                                    .also { result ->
                                        checkResultResponse(result) { event ->
                                            state.update(event)
                                        }
                                    } ?: run {
                                    state.update(UnloadWithSuccessful())
                                }
                            }
                        } else {
                            state.update(UnloadWithSuccessful())
                        }
                    }

                    is PhoneNumberEvent.ConfirmChangePhoneNumber -> {
                        // also() hands back the same result, so the run block runs only when the
                        // confirm call returns null. A confirmed number ends the change, which
                        // closes this unit (EditPhoneNumberActionsHandler).
                        presenterScope.launch(EditPhoneNumberErrorHandler(CoroutineExceptionHandler.Key, this@EditPhoneNumberInteractor)) {
                            dataProvider.confirmChangePhoneNumberOtp(otp = action.otpCode).also {
                                checkResultResponse(it) { event ->
                                    state.update(event)
                                }
                                // Completion is signalled only after checkResultResponse has
                                // pushed its events for this result.
                                if (it != null) onDone()
                            } ?: run {
                                state.update(UnloadWithSuccessful())
                            }
                        }
                    }

                    is PhoneNumberEvent.Back -> {
                        state.update(Unload())
                    }

                    is PhoneNumberEvent.ChangeScreenState -> {
                        state.update(UpdateScreenState(newScreenState = action.screenState))
                    }

                    is PhoneNumberEvent.Submit -> {
                        // Runs onDone in interactorScope, so the completion is emitted outside
                        // this event handler's own coroutine.
                        interactorScope.launch {
                            onDone()
                        }
                    }
                }
            }
        })
    }

    internal fun checkEnterPhoneNumberError(error: DataLayerError) {
        // 429 and 1429 each get their own error state; any other status, zero included, falls
        // through to the generic entry error.
        when (error.errorStatus) {
            429 -> state.update(TooManyRequestsError())
            1429 -> state.update(RequestLimitError())
            else -> state.update(EnterPhoneNumberError())
        }
    }

    internal fun startTimer() {
        // Starting at 60 gives minutes 1 and seconds 0, so the first update shows 1:00 and the
        // next tick shows 0:59.
        var remainingSeconds = 60
        var seconds = remainingSeconds % 60
        var minutes = remainingSeconds / 60
        state.update(UpdateTimer(minutes = minutes, seconds = seconds))
        presenterScope.launch {
            // Counts down once a second until the time is up
            while (remainingSeconds > 0) {
                delay(1000)
                remainingSeconds--
                seconds = remainingSeconds % 60
                minutes = remainingSeconds / 60
                state.update(UpdateTimer(minutes = minutes, seconds = seconds))
            }
        }
    }

    /**
     * On the code screen, back is consumed by pushing BackAction and returning true; every other
     * screen defers to the base handling.
     */
    override fun onBackPressed() = if (state.value.currentScreenState == ScreenState.ENTER_CODE) {
        state.update(BackAction())
        true
    } else {
        super.onBackPressed()
    }

    override fun getSavedInstanceTag(): String = "UserInformationEditPhoneNumber_TAG"

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    /**
     * The only path that emits CHANGE_NUMBER_COMPLETE, reached from Submit and from a non-null
     * confirm result.
     */
    private suspend fun onDone() {
        editPhoneNumberActions.emit(EditPhoneNumberActions.CHANGE_NUMBER_COMPLETE)
    }

    interface EditPhoneNumberView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
