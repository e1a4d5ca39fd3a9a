package app.core

/**
 * Sealed, so a when over UiEvent can be exhaustive; events without data are singleton objects.
 */
sealed class UiEvent {
    // Clicks of the in-call screen (InCallScreen's callbacks and its two dialogs); InCallEventCollector
    // hands each to the InCallPresenter handler of the same name.
    object OutgoingEndCallClick : UiEvent()
    object OutgoingMuteCallClick : UiEvent()
    object OutgoingSwitchCallClick : UiEvent()
    object OutgoingSwitchAudioTypeClick : UiEvent()
    object IncomingAcceptCallClick : UiEvent()
    object IncomingRejectCallClick : UiEvent()
    object MissedCallRetryClick : UiEvent()
    object MissedCallCancelClick : UiEvent()
    object MissedCallSwitchClick : UiEvent()
    object RoutingToMapClick : UiEvent()
    object BackButtonClick : UiEvent()
    object AudioTypeDialogDismissClick : UiEvent()
    object AcceptSwitchCallClick : UiEvent()
    object DeclineSwitchCallClick : UiEvent()
    /**
     * The only event carrying data; as a data class, instances with equal devices compare equal.
     */
    data class OnSelectedAudioTypeClick(val selectedAudioDevice: HeadsetState) : UiEvent()
}
