/*
 * Drives the call type picker. Tapping in-app call navigates to attaching the call when audio and
 * phone-state permissions are held, and otherwise sets the UI state to show a permission prompt.
 * Requesting permissions closes the picker before asking. Navigation goes out as events on a
 * shared flow, and UI events are collected from attach onward.
 */
package app.core

import android.os.Bundle
import cab.snapp.call.units.call.Navigate
import javax.inject.Inject
import kotlinx.coroutines.launch

class CallTypePickerInteractor : BaseComposeInteractor<CallTypePickerInteractor, DialRouter, CallTypePickerInteractor.CallTypePickerView, CallTypePickerDependencies>() {

    @Inject
    lateinit var navigationFlow: SharedEventFlow<Navigate>

    @Inject
    lateinit var uiState: StateStore<CallTypePickerState, CallTypePickerUiEvent>

    internal fun onInAppCallClick() {
        sendEvent("VoipDriverInAppCall")
        // Both permissions must be granted. If either one is missing, the prompt is shown instead.
        if (router.hasPermissions(arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"))) {
            navigateTo(Navigate.AttachInCall)
        } else {
            uiState.update { it.copy(showPermissionRequest = true) }
        }
    }

    internal fun requestPermissions() {
        sendEvent("VoipDriverActivateCall")
        navigateTo(Navigate.DetachCallTypePicker)
        // 1010 is the permission request code
        router.requestPermissions(arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"), 1010)
    }

    /**
     * Emits a [Navigate] event into the [navigationFlow].
     * */
    fun navigateTo(destination: Navigate) {
        // The emit suspends, so it runs in a coroutine launched in presenterScope, and navigateTo
        // returns before delivery.
        presenterScope.launch { navigationFlow.emit(destination) }
    }

    override fun getSavedInstanceState(): Bundle?
        = null

    override fun getSavedInstanceTag(): String?
        = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        uiState.collectEvents(CallTypePickerUiEventCollector(this))
    }

    /**
     * Interface through which the [CallTypePickerInteractor] communicates with its view.
     * */
    interface CallTypePickerView : BaseView
}
