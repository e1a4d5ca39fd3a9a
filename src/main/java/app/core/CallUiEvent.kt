package app.core

/**
 * What the call container screen asks CallInteractor to do (read in CallInteractor.onAttach
 * through uiState.collectEvents).
 */
data class CallUiEvent(val type: CallUiEventType)

enum class CallUiEventType {
    SHOW_CALL_TYPE_PICKER,
    SHOW_IN_CALL_ATTACHED_SCREEN,
    HIDE_IN_CALL_ATTACHED_SCREEN,
    BACK_FROM_CALL_TYPE_PICKER_SCREEN,
    DISMISS_CALL_PICKER_AND_SHOW_IN_CALL_ATTACHED_SCREEN,
    BACK_FROM_CALL_FEEDBACK_SCREEN,
    DISMISS_CALL_FEED_BACK_SCREEN_AND_SHOW_CALL_TYPE_PICKER,
}
