package app.core

/**
 * What the call unit is asked to do on behalf of the in-ride unit (see DashboardModule's
 * provideCallBridgeActionFlow): check the microphone permission and show the call, dismiss the
 * in-call map dialog, or reset the missed-call count.
 */
enum class CallBridgeAction {
    CHECK_MIC_PERMISSION,
    DISMISS_IN_CALL_MAP_DIALOG,
    RESET_MISSED_CALLS_COUNT,
}
