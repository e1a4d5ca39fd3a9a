/*
 * Routes in-call screen events to the presenter. emit() switches on the event and calls one
 * presenter method for each. The audio-type selection is passed to the presenter as the whole
 * event value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Hands each in-call screen event to the InCallPresenter handler of the same name. */
class InCallEventCollector(private val presenter: InCallPresenter) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        // Cases without "is" match one value by equality. OnSelectedAudioTypeClick is matched by
        // type and forwarded as value.
        when (value) {
            UiEvent.OutgoingEndCallClick -> presenter.handleOutgoingCallEnd()
            UiEvent.OutgoingMuteCallClick -> presenter.handleOutgoingMuteCall()
            UiEvent.OutgoingSwitchCallClick -> presenter.handleOutgoingSwitchCallClick()
            UiEvent.OutgoingSwitchAudioTypeClick -> presenter.handleOutgoingSwitchAudioType()
            UiEvent.IncomingAcceptCallClick -> presenter.acceptIncomingCall()
            UiEvent.IncomingRejectCallClick -> presenter.handleIncomingRejectCallClick()
            // Retrying a missed call starts a new outgoing call through startOutgoingCall, not
            // through a retry handler.
            UiEvent.MissedCallRetryClick -> presenter.startOutgoingCall()
            UiEvent.MissedCallCancelClick -> presenter.handleMissedCallCancelClick()
            UiEvent.MissedCallSwitchClick -> presenter.handleMissedCallSwitchClick()
            UiEvent.RoutingToMapClick -> presenter.handleRouteToMapClick()
            UiEvent.BackButtonClick -> presenter.handleBackClick()
            UiEvent.AudioTypeDialogDismissClick -> presenter.handleAudioTypeDialogDismissClick()
            UiEvent.AcceptSwitchCallClick -> presenter.handleAcceptSwitchCallClick()
            UiEvent.DeclineSwitchCallClick -> presenter.handleDeclineSwitchCallClick()
            is UiEvent.OnSelectedAudioTypeClick -> presenter.handelOnSelectedAudioType(value)
        }
    }
}
